package com.quaralio.lane.app.network

import com.quaralio.lane.data.local.TokenManager
import com.quaralio.lane.domain.BaseServerSetting
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Inyecta automáticamente el token de autenticación en las llamadas
 * *hacia nuestro backend*. La lectura del token se delega en TokenManager.
 *
 * NO loggea valores de Authorization.
 */
@Singleton
class AuthInterceptor @Inject constructor(
    private val tokenManager: TokenManager
) : Interceptor {

    /**
     * The bearer token goes only on requests whose URL contains BaseServerSetting.apiUrl, and
     * never on a POST whose path ends in /createUserOrLogin.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url

        // Sólo agregamos auth para URLs del backend; al resto no enviamos el token.
        val isBackendCall = url.toString().contains(BaseServerSetting.apiUrl)
        if (!isBackendCall) return chain.proceed(request)

        // El login inicial no debe llevar bearer (todavía no hay token vigente).
        val isLoginCall = request.method == "POST" &&
            url.encodedPath.endsWith("/createUserOrLogin")
        if (isLoginCall) return chain.proceed(request)

        // runBlocking holds the OkHttp thread until getToken() returns. A null token leaves the
        // request without any added header.
        val token = runBlocking { tokenManager.getToken() }
        val newRequest = request.newBuilder().apply {
            if (token != null) {
                header("Authorization", "Bearer $token")
                header("X-App-Version", "")
            }
        }.build()

        return chain.proceed(newRequest)
    }
}
