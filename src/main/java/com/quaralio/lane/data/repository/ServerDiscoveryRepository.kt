/*
 * Chooses the API and CDN base URLs before other network use. For a known Russian system time zone
 * it sets fixed URLs and makes no request. Otherwise, when the network is available, it calls the
 * discovery server's /reserve endpoint. On a 401 it syncs the clock via /time and retries once. A
 * successful, non-blank reply is decoded into BaseServerSetting; any other outcome leaves
 * BaseServerSetting unchanged.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.app.network.BNITInterceptor
import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.app.utils.NetworkConnectivityObserver
import com.quaralio.lane.app.utils.NetworkStatus
import com.quaralio.lane.app.utils.TimeCorrectionManager
import com.quaralio.lane.domain.BaseServerSetting
import com.quaralio.lane.domain.model.ApiReserveResponse
import com.quaralio.lane.domain.model.ServerTimeResponse
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

@Singleton
class ServerDiscoveryRepository @Inject constructor(
    private val httpClient: OkHttpClient,
    private val json: Json,
    private val connectivityObserver: NetworkConnectivityObserver,
    private val bnitInterceptor: BNITInterceptor,
    private val timeCorrectionManager: TimeCorrectionManager
) {
    /**
     * Runs on Dispatchers.IO because OkHttp's execute() blocks the calling thread.
     */
    suspend fun fetchAndApplyServerConfig() = withContext(Dispatchers.IO) {
        // If the zone cannot be read it becomes "", which isRussianTimeZone rejects and which is
        // still sent as the TZ header.
        val systemTimeZone = try {
            TimeZone.getDefault().id.orEmpty()
        } catch (e: Exception) {
            ""
        }

        if (isRussianTimeZone(systemTimeZone)) {
            LaneLogger.d("ServerDiscovery", "Russian time zone detected, skip reserve discovery: $systemTimeZone")

            BaseServerSetting.setUrls("https://ruapi.service.example/", "https://ruapi.service.example/cdn")

            return@withContext
        }

        // Only the first status the observer emits is used, and any exception is treated as
        // offline.
        val currentStatus = try {
            connectivityObserver.observe().first()
        } catch (e: Exception) {
            NetworkStatus.Unavailable
        }

        var isFallbackNeeded = true
        try {
            if (currentStatus != NetworkStatus.Available) {
                LaneLogger.d("ServerDiscovery", "Network offline, skip reserve discovery")
            } else {
                // Both clients copy the shared client's settings but drop its interceptors.
                // Reserve calls then run only through BNITInterceptor with a 5-second overall cap,
                // and time-sync calls run with no interceptors and only a connect timeout.
                val reserveClient = httpClient.newBuilder()
                    .apply {
                        interceptors().clear()
                        networkInterceptors().clear()
                        addInterceptor(bnitInterceptor)
                    }
                    .callTimeout(5, TimeUnit.SECONDS)
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .build()

                val timeSyncClient = httpClient.newBuilder()
                    .apply {
                        interceptors().clear()
                        networkInterceptors().clear()
                    }
                    .connectTimeout(3, TimeUnit.SECONDS)
                    .build()

                var response = requestReserve(reserveClient, systemTimeZone)

                // Retries at most once, and only if the clock sync succeeded. The first response
                // is closed before being replaced so its connection is released. A 401 with a
                // failed sync keeps that response, which is then closed below.
                if (response?.code == 401 && syncServerTime(timeSyncClient)) {
                    response?.close()
                    response = requestReserve(reserveClient, systemTimeZone)
                }

                if (response?.isSuccessful == true) {
                    val responseBody = response.body?.string()
                    // A blank body or a non-2xx status leaves isFallbackNeeded true and the URLs
                    // untouched.
                    if (!responseBody.isNullOrBlank()) {
                        val serverResponse = json.decodeFromString(ApiReserveResponse.serializer(), responseBody)
                        LaneLogger.d("ServerDiscovery", "API=${serverResponse.apiUrl} CDN=${serverResponse.cdnUrl}")
                        BaseServerSetting.setUrls(serverResponse.apiUrl, serverResponse.cdnUrl)
                        isFallbackNeeded = false
                    }
                }
                response?.close()
            }
        } catch (e: Exception) {
            LaneLogger.d("ServerDiscovery", "Reserve discovery unavailable: ${e.message}")
        }

        // The flag only drives this log line; no URLs are reset here.
        if (isFallbackNeeded) {
            LaneLogger.d("ServerDiscovery", "use default server URLs")
        }
    }

    /**
     * Transport errors return null instead of throwing, so the caller treats them like a missing
     * response. Non-2xx responses come back open, and the caller must close them.
     */
    private fun requestReserve(client: OkHttpClient, timeZone: String): Response? {
        return try {
            client.newCall(
                Request.Builder()
                    .url("${BaseServerSetting.discoveryUrl}/reserve")
                    .header("TZ", timeZone)
                    .header("Connection", "close")
                    .get()
                    .build()
            ).execute()
        } catch (e: Exception) {
            LaneLogger.d("ServerDiscovery", "Reserve request failed: ${e.message}")
            null
        }
    }

    /**
     * Returns true only for a 2xx, non-blank, decodable reply. The offset is server time minus
     * local time, so a server at 1000500 and a device at 1000000 gives 500 ms. The use block
     * closes the response on every path, including the early returns.
     */
    private fun syncServerTime(client: OkHttpClient): Boolean {
        return try {
            client.newCall(
                Request.Builder()
                    .url("${BaseServerSetting.discoveryUrl}/time")
                    .header("Connection", "close")
                    .get()
                    .build()
            ).execute().use { response ->
                if (!response.isSuccessful) return false
                val body = response.body?.string()
                if (body.isNullOrBlank()) return false

                val serverTime = json.decodeFromString(ServerTimeResponse.serializer(), body)
                timeCorrectionManager.timeOffset = serverTime.timestamp - System.currentTimeMillis()
                LaneLogger.d("ServerDiscovery", "Server clock synchronized")
                true
            }
        } catch (e: Exception) {
            LaneLogger.d("ServerDiscovery", "Clock sync failed: ${e.message}")
            false
        }
    }

    /**
     * The match is exact and case-sensitive against the list: "Europe/Moscow" matches, while
     * "europe/moscow" and "Asia/Tokyo" do not.
     */
    fun isRussianTimeZone(timeZone: String): Boolean {
        return timeZone.isNotBlank() && (
            timeZone.startsWith("Europe/") || timeZone.startsWith("Asia/")
        ) && timeZone in russianTimeZones
    }

    private companion object {
        /**
         * These are the zone IDs that select the fixed URLs in fetchAndApplyServerConfig; lookup
         * is a linear scan.
         */
        val russianTimeZones = listOf(
            "Europe/Kaliningrad",
            "Europe/Moscow",
            "Europe/Simferopol",
            "Europe/Kirov",
            "Europe/Astrakhan",
            "Europe/Volgograd",
            "Europe/Saratov",
            "Europe/Ulyanovsk",
            "Europe/Samara",
            "Asia/Yekaterinburg",
            "Asia/Omsk",
            "Asia/Novosibirsk",
            "Asia/Barnaul",
            "Asia/Tomsk",
            "Asia/Novokuznetsk",
            "Asia/Krasnoyarsk",
            "Asia/Irkutsk",
            "Asia/Chita",
            "Asia/Yakutsk",
            "Asia/Khandyga",
            "Asia/Vladivostok",
            "Asia/Ust-Nera",
            "Asia/Magadan",
            "Asia/Sakhalin",
            "Asia/Srednekolymsk",
            "Asia/Kamchatka",
            "Asia/Anadyr"
        )
    }
}
