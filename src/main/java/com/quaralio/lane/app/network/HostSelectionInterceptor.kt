package com.quaralio.lane.app.network

import com.quaralio.lane.domain.BaseServerSetting
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that forces the request URL to the Base Host Domain,
 * taken from [BaseServerSetting.apiUrl].
 */
@Singleton
class HostSelectionInterceptor @Inject constructor() : Interceptor {

    /**
     * Rewrites scheme, host and port of each request to those of BaseServerSetting.apiUrl. Path,
     * query, headers and body are kept.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // 1. Leer el host base de BaseServerSetting.apiUrl
        val baseHttpUrl = try {
            BaseServerSetting.apiUrl.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            // An apiUrl that does not parse leaves every request untouched rather than failing it.
            null
        }

        // Fail-safe: if the URL is invalid, we proceed with the original request.
        val targetHost = baseHttpUrl ?: return chain.proceed(originalRequest)
        val originalHost = originalRequest.url.host

        // 2. Exclusiones: peticiones que ya van al host base, al bucket de audio
        // y a la CDN de Soundcloud no se redirigen.
        if (originalHost == targetHost.host ||
            originalHost.contains("media-storage.example") || originalHost.contains("sndcdn.com")) {
            return chain.proceed(originalRequest)
        }

        // 3. Reescribir el Scheme, el Host y el puerto dinámicamente
        val newUrl = originalRequest.url.newBuilder()
            .scheme(targetHost.scheme)
            .host(targetHost.host)
            .port(targetHost.port)
            .build()

        val newRequest = originalRequest.newBuilder()
            .url(newUrl)
            .build()

        return chain.proceed(newRequest)
    }
}
