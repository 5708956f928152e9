/*
 * Signs requests bound for BaseServerSetting.apiUrl. The method, encoded path, sorted query string
 * and body text are passed with the clock correction from TimeCorrectionManager to
 * BNITManager.cdrl. Each returned "Name: value" string becomes a request header. Other URLs pass
 * through unchanged, and an empty header list throws before the request is sent.
 */
package com.quaralio.lane.app.network

import com.quaralio.lane.app.BNITManager
import com.quaralio.lane.app.utils.TimeCorrectionManager
import com.quaralio.lane.domain.BaseServerSetting
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

@Singleton
class BNITInterceptor @Inject constructor(
    private val timeCorrectionManager: TimeCorrectionManager
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Only sign requests to BaseServerSetting.apiUrl
        if (!request.url.toString().contains(BaseServerSetting.apiUrl)) {
            return chain.proceed(request)
        }

        val httpUrl = request.url
        val method = request.method.uppercase()
        val path = httpUrl.encodedPath
        // Names are sorted and each is paired with its first decoded value, or an empty value if
        // it has none, so ?b=2&a=1 gives a=1&b=2.
        val query = httpUrl.queryParameterNames.sorted()
            .joinToString("&") {
                "$it=${httpUrl.queryParameter(it).orEmpty()}"
            }

        val contentType = request.body?.contentType()
        // Multipart bodies, and any body whose write to the buffer throws, are signed as an empty
        // string.
        val bodyString = if (contentType?.type == "multipart") {
            ""
        } else {
            try {
                val buffer = Buffer()
                request.body?.writeTo(buffer)
                buffer.readString(Charsets.UTF_8)
            } catch (_: Exception) {
                ""
            }
        }

        val timestamp =
            System.currentTimeMillis() + timeCorrectionManager.timeOffset - System.currentTimeMillis()

        val headers = BNITManager.cdrl(
            method = method,
            path = path,
            query = query,
            body = bodyString,
            timeOffset = timestamp,
        )

        if (headers.isEmpty()) error("SCF Error")

        val newRequestBuilder = request.newBuilder()

        // Each entry is split at its first colon. Entries with no colon or an empty name are
        // dropped, and addHeader keeps any header of the same name that is already present.
        headers.forEach { header ->
            val separatorIndex = header.indexOf(":")
            if (separatorIndex > 0) {
                val headerName = header.substring(0, separatorIndex).trim()
                val headerValue = header.substring(separatorIndex + 1).trim()

                newRequestBuilder.addHeader(headerName, headerValue)
            }
        }

        return chain.proceed(newRequestBuilder.build())
    }

    companion object
}
