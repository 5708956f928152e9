package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.BaseServerSetting
import com.quaralio.lane.domain.model.LaneTokenResponse
import com.quaralio.lane.domain.repository.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Реализация [AuthRepository] с помощью OkHttp и корутин.
 *
 * @property client Клиент OkHttp для выполнения сетевых запросов.
 */
class AuthRepositoryImpl @Inject constructor(
    private val client: OkHttpClient,
) : AuthRepository {
    // Используем JSON парсер, настроенный на игнорирование неизвестных полей
    private val json: Json = Json { ignoreUnknownKeys = true }

    /**
     * Asks for the token by device code until a 2xx reply arrives. Fails on a network error, on a
     * body that is not a valid LaneTokenResponse, or after 20 non-2xx replies.
     */
    override suspend fun pollForToken(deviceCode: String): Result<LaneTokenResponse> {
        return try {
            val response =
                coroutineScope {
                    var attempts = 0
                    // The loop stops after 20 rounds, or when the scope is cancelled. Each round
                    // sends one GET and then pauses 3000 ms, so giving up takes at least 20 × 3 s
                    // = 60 s.
                    while (isActive && attempts < 20) { // Пытаться получить токен до 20 раз
                        val request =
                            Request
                                .Builder()
                                .url("${BaseServerSetting.apiUrl}/auth/$deviceCode")
                                .method("GET", null)
                                .build()

                        // Обертка для асинхронного вызова OkHttp с использованием корутин
                        val responseBody: String? =
                            suspendCoroutine { continuation ->
                                client.newCall(request).enqueue(
                                    object : Callback {
                                        // A network failure ends polling at once: the exception
                                        // leaves the loop and becomes Result.failure.
                                        override fun onFailure(
                                            call: Call,
                                            e: IOException,
                                        ) {
                                            if (!call.isCanceled()) {
                                                continuation.resumeWithException(e)
                                            }
                                        }

                                        override fun onResponse(
                                            call: Call,
                                            response: Response,
                                        ) {
                                            // Any non-2xx status, not only 404, counts as "not
                                            // ready yet", and the loop tries again.
                                            if (response.isSuccessful) {
                                                // Если ответ успешный (код 2xx), возвращаем тело ответа
                                                continuation.resume(response.body!!.string())
                                            } else {
                                                // Если ответ 404 или другая ошибка, возвращаем null,
                                                // чтобы цикл продолжил ожидание
                                                response.close()
                                                continuation.resume(null)
                                            }
                                        }
                                    },
                                )
                            }

                        // A parse error here is not retried. It propagates out and becomes
                        // Result.failure.
                        if (responseBody != null) {
                            // Если мы получили тело ответа, пытаемся его спарсить и выходим из цикла
                            return@coroutineScope json.decodeFromString<LaneTokenResponse>(responseBody)
                        }

                        // Если ответа не было, ждем перед следующей попыткой
                        delay(3000)
                        // Only non-2xx replies use up an attempt.
                        attempts++
                    }
                    // Если цикл завершился, а токен так и не получен
                    error("Не удалось получить токен авторизации. Попробуйте снова.")
                }
            // Reached only with a decoded token.
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
