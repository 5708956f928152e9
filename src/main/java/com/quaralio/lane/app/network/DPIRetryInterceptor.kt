/*
 * Retries a request up to three times when it fails with an IOException, sleeping 1000 ms before
 * the second attempt and 2000 ms before the third. UnknownHostException and ConnectException are
 * logged and rethrown at once without a retry. Any HTTP response, error codes included, is
 * returned as is, and after three failures the last exception is thrown.
 */
package com.quaralio.lane.app.network

import com.quaralio.lane.app.utils.LaneLogger
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class DPIRetryInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var attempt = 0
        var lastException: IOException? = null

        // Intentaremos hasta 3 veces.
        while (attempt < 3) {
            try {
                if (attempt > 0) {
                    // Pausa creciente (backoff) antes de reintentar.
                    LaneLogger.i(TAG, "DPIRetryInterceptor: Retry attempt ${attempt + 1} for ${request.url} after ${1000L * attempt}ms")
                    try {
                        // The delay grows with the attempt count: 0, 1000, then 2000 ms. An
                        // interrupt only restores the thread's flag, and the attempt still runs.
                        Thread.sleep(1000L * attempt)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
                
                return chain.proceed(request)
            } catch (e: IOException) {
                lastException = e
                // UnknownHostException y ConnectException no se reintentan.
                val isDpi = e is UnknownHostException || e is ConnectException
                if (isDpi) {
                    LaneLogger.e(TAG, "Potential ISP DPI block: ${e.message}", e)
                    throw e
                }
                
                LaneLogger.w(TAG, "DPIRetryInterceptor: Attempt ${attempt + 1} failed - ${e.message}")
                // Only IOExceptions other than the connection failures above reach this point, and
                // the counter reaching 3 ends the loop.
                attempt++
            }
        }

        LaneLogger.e(TAG, "DPIRetryInterceptor: All 3 attempts exhausted for ${request.url}")
        throw lastException ?: IOException("Unknown network error after 3 attempts")
    }

    companion object {
        private const val TAG = "DPIRetryInterceptor"
    }
}
