/*
 * Keeps the system splash visible while startup work runs, then opens either the main screen or
 * login in a fresh task. The coroutine first waits for the initial remote config and applies the
 * server config. It then refreshes remote config while checking authorization, releases the
 * splash, and starts the next activity. For authorized users, it also starts the client event
 * service and sends the push token before navigating.
 */
package com.quaralio.lane

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.quaralio.lane.app.events.ClientEventService
import com.quaralio.lane.data.local.TokenManager
import com.quaralio.lane.data.repository.FcmTokenRepository
import com.quaralio.lane.data.repository.RemoteConfigRepository
import com.quaralio.lane.data.repository.ServerDiscoveryRepository
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject lateinit var remoteConfigRepository: RemoteConfigRepository
    @Inject lateinit var clientEventService: ClientEventService
    @Inject lateinit var tokenManager: TokenManager
    @Inject lateinit var fcmTokenRepository: FcmTokenRepository
    @Inject lateinit var serverDiscoveryRepository: ServerDiscoveryRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the splashscreen library requires.
        val splashScreen = installSplashScreen()

        super.onCreate(savedInstanceState)

        // 0. edge-to-edge 사용
        enableEdgeToEdge()

        // Read by the keep-on-screen condition: the splash stays up until the coroutine sets this
        // to true.
        var isTransitionStart = false
        // 1. 스플래시 화면 유지
        splashScreen.setKeepOnScreenCondition {
            !isTransitionStart
        }

        // 3. 초기 설정 코루틴 실행
        lifecycleScope.launch {
            // 3-1) 최초 원격 설정 로드가 끝날 때까지 대기
            remoteConfigRepository.awaitFirstConfigReady()

            // 3-2) 서버 동적 설정 가져오기 및 적용
            serverDiscoveryRepository.fetchAndApplyServerConfig()

            // 3-3) 원격 설정 새로고침 요청 (비동기)
            // - 최신 설정을 가져오기 위해 fetch를 시작
            val configFetchJob = launch {
                remoteConfigRepository.fetchConfig()
            }

            // Checked after the fetch job is launched, so the authorization check and the fetch
            // can overlap.
            val isLogined = tokenManager.isUserAuthorized()

            // Waits for the first fetch to finish before the second fetchConfig call runs.
            configFetchJob.join()
            // 3-5) 원격 설정 다시 불러오기
            remoteConfigRepository.fetchConfig()

            // 3-6) 준비 완료 처리
            isTransitionStart = true

            // 3-7) 화면 전환
            val nextIntent = if (isLogined) {
                // Runs only for authorized users, before MainActivity starts.
                clientEventService.start()
                fcmTokenRepository.sendTokenToServer(null)
                Intent(this@SplashActivity, MainActivity::class.java)
            } else {
                // 로그인되지 않은 경우: 로그인 액티비티로 이동
                Intent(this@SplashActivity, LoginActivity::class.java)
            }

            // Clearing the task removes this splash from the back stack, since it never calls
            // finish itself.
            nextIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(nextIntent)
        }
    }
}
