package com.quaralio.lane.app.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * At most 3 attempts. 2xx and 4xx responses return at once. Any other code, or an IOException, is
 * retried after a 1 s pause.
 */
class RetryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response: Response? = null
        var tryCount = 0

        while (tryCount < 3) {
            try {
                response = chain.proceed(request)
                if (response.isSuccessful) {
                    return response
                }
                
                // Si el código es 4xx (Error de cliente/API), no reintentar, 
                // ya que el error es lógico y se repetirá igual.
                if (response.code in 400..499) {
                    return response
                }

                if (tryCount < 2) {
                    // Only responses from the first two attempts are closed. The third is returned
                    // open so the caller can read its body.
                    response.close() // Cerrar para liberar recursos antes de intentar de nuevo (5xx)
                }
            } catch (e: IOException) {
                // IOExceptions on the first two attempts are swallowed. On the third one it
                // propagates.
                if (tryCount >= 2) throw e // Si es el último intento, relanzar la excepción
            }
            
            tryCount++
            
            // Backoff simple antes de reintentar
            if (tryCount < 3) {
                try {
                    Thread.sleep(1000) // Esperar 1 segundo
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    // An interrupt during the pause ends retrying with an IOException and keeps
                    // the interrupt flag set.
                    throw IOException("Retry interrupted", e)
                }
            }
        }

        // Si llegamos aquí es porque agotamos los intentos.
        return response ?: error("Request failed after 3 retries")
    }
}
