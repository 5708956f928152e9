/*
 * Uploads the device's messaging token to the server only when it differs from the cached copy.
 * sendTokenToServer runs on the injected scope and falls back to getFcmToken when no token is
 * passed. It then compares the token with the value in UserCacheDataStore and calls
 * UserRepository.updateFcmToken. The token is cached only after a Success result, so a failed
 * upload is retried on the next call.
 */
package com.quaralio.lane.data.repository

import com.google.firebase.messaging.FirebaseMessaging
import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.repository.UserRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class FcmTokenRepository @Inject constructor(
    private val userRepository: UserRepository,
    private val userCacheDataStore: UserCacheDataStore,
    private val scope: CoroutineScope
) {

    fun sendTokenToServer(token: String?) {
        // Fire-and-forget: the caller gets no result, and failures only reach the log.
        scope.launch {
            try {
                val currentToken = token ?: getFcmToken()
                if (currentToken == null) {
                    LaneLogger.d("FcmTokenRepository", "获取 FCM Token 失败")
                    return@launch
                }

                // Reads just the current stored value; an equal token means the server already has
                // it.
                val savedToken = userCacheDataStore.fcmTokenFlow.first()
                if (currentToken == savedToken) {
                    LaneLogger.d("FcmTokenRepository", "Token 未变更，跳过上传")
                    return@launch
                }

                LaneLogger.d("FcmTokenRepository", "检测到 Token 变更，准备上传...")
                // Wait for the first result that is no longer loading
                val result =
                    userRepository.updateFcmToken(currentToken).first { it !is NetworkResult.Loading }
                // Any settled result other than Success leaves the cache unchanged, so the next
                // call uploads again.
                if (result !is NetworkResult.Success) {
                    LaneLogger.d("FcmTokenRepository", "服务器同步失败")
                    return@launch
                }
                userCacheDataStore.saveFcmToken(currentToken)
                LaneLogger.d("FcmTokenRepository", "服务器同步成功")
            } catch (e: Exception) {
                // Cancellation ends the coroutine quietly instead of being logged as an error.
                if (e is CancellationException) return@launch
                LaneLogger.e("FcmTokenRepository", "发生异常", e)
            }
        }
    }

    /**
     * Bridges the Task callback into a suspend call; a failed task resumes with null rather than
     * throwing, which the caller treats as having no token.
     */
    private suspend fun getFcmToken(): String? = suspendCancellableCoroutine { continuation ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                continuation.resume(task.result)
            } else {
                LaneLogger.e("FCM", "获取 Token 失败", task.exception)
                continuation.resume(null)
            }
        }
    }
}
