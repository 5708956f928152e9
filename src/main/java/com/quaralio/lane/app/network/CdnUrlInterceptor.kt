/*
 * Redirects string image URLs in Coil requests to the CDN in BaseServerSetting.cdnUrl. When that
 * setting still equals the default host, or the data is not a String, the request proceeds
 * unchanged.
 */
package com.quaralio.lane.app.network

import coil3.intercept.Interceptor
import coil3.request.ImageResult
import com.quaralio.lane.domain.BaseServerSetting

class CdnUrlInterceptor : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val request = chain.request
        val data = request.data
        if (data is String) {
            val currentCdn = BaseServerSetting.cdnUrl
            if (currentCdn != "https://cdn.app.example") {
                var newData: String? = null

                if (data.startsWith("https://cdn.app.example")) {
                    newData = data.replace("https://cdn.app.example", currentCdn)
                } else if (data.contains("sndcdn.com")) {
                    // Keeps only the last path segment, or the whole string if it has no slash, so
                    // .../artworks-t500x500.jpg becomes <cdn>/soundcloud/artworks-t500x500.jpg,
                    // with any query string kept.
                    val path = data.substringAfterLast('/', data)
                    newData = "$currentCdn/soundcloud/$path"
                }

                if (newData != null) {
                    val newRequest = request.newBuilder()
                        .data(newData)
                        .build()
                    return chain.withRequest(newRequest).proceed()
                }
            }
        }
        return chain.proceed()
    }
}
