package com.quaralio.lane.data.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.domain.BaseServerSetting
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

@Singleton
class RemoteConfigRepository {

    val remoteConfig = FirebaseRemoteConfig.getInstance()

    private val defaultValues = mapOf(
        "lane_cpe" to true,
        "is_update_mandatory" to false,
        "latest_version_code" to 1,
        "update_url" to "${BaseServerSetting.cdnUrl}/static/apk/lane.apk",
        "is_new_year_theme_enabled" to false
    )

    private val configReadyState = MutableStateFlow(false)

    /**
     * Replay lets collectors that subscribe after a fetch still receive up to six earlier
     * completion events.
     */
    private val sharedConfigEvents = MutableSharedFlow<Unit>(replay = 6)
    val configEvents = sharedConfigEvents.asSharedFlow()

    /**
     * Suspends until the first fetch attempt has finished, whether it succeeded or failed; later
     * calls return at once.
     */
    suspend fun awaitFirstConfigReady() {
        configReadyState.first { it }
    }

    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600) // 1 hour
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        val defaults = mutableMapOf<String, String>()
        defaultValues.forEach { (k, v) ->
            defaults[k] = if (v is ByteArray) String(v) else v.toString()
        }

        // Fetching only after the defaults are set means keys the server lacks read these values.
        // The listener also runs when setting defaults fails, so a fetch always starts.
        remoteConfig.setDefaultsAsync(defaults)
            .addOnCompleteListener {
                fetchConfig()
            }
    }

    fun fetchConfig() {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    LaneLogger.d("Remote Config", "isSuccessful: ${task.isSuccessful}, result: ${task.result}")

                    configReadyState.value = true

                    sharedConfigEvents.tryEmit(Unit)
                } else {
                    LaneLogger.e("Remote Config", "task is unsuccessful", task.exception)

                    // 初始化失败时发出一个事件，防止卡拉伸配置永久等待
                    configReadyState.value = true

                    sharedConfigEvents.tryEmit(Unit)
                }
            }
    }

    companion object
}
