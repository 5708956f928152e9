package com.quaralio.lane.data.repository

import com.quaralio.lane.data.utils.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import java.io.IOException

/**
 * Абстрактный базовый класс для всех репозиториев проекта.
 *
 * Централизует логику обработки сетевых запросов. Все дочерние репозитории
 * должны использовать метод [safeApiCall] для выполнения запросов к API,
 * что обеспечивает единообразную обработку ошибок и состояний загрузки.
 */
abstract class BaseRepository {
    /**
     * Stateless helper, so repositories call it without an instance.
     */
    companion object {
        /**
         * Выполняет suspending-функцию, обрабатывающую сетевой запрос, и оборачивает результат в [Flow].
         *
         * Этот метод абстрагирует общую логику:
         * - **Состояние загрузки:** Автоматически отправляет `NetworkResult.Loading` в начале.
         * - **Обработка успеха:** Если блок кода выполняется без ошибок, отправляет `NetworkResult.Success` с полученными данными.
         * - **Обработка ошибок:** Отлавливает исключения (например, `HttpException`, `IOException`) и возвращает `NetworkResult.Error` с понятным сообщением.
         * - **Поток выполнения:** Выполняет всю операцию в фоновом потоке `Dispatchers.IO`, чтобы не блокировать основной поток.
         *
         * @param T Тип данных, ожидаемый в случае успеха.
         * @param block Лямбда-функция, содержащая вызов Retrofit-сервиса.
         * @return [Flow], который эмитит [NetworkResult] (Loading, Success или Error).
         */
        fun <T> safeApiCall(block: suspend () -> T): Flow<NetworkResult<T>> =
            flow {
                // Loading is always emitted first, before block runs.
                emit(NetworkResult.Loading())
                // The flow is cold, so block runs again for every collector.
                emit(NetworkResult.Success(block()))
            }.catch { e ->
                when (e) {
                    is HttpException -> {
                        // The error body is read once here. The fallback text is used when the
                        // response has no error body.
                        val errorMessage =
                            e
                                .response()
                                ?.errorBody()
                                ?.string() ?: "Unknown HTTP error"
                        // Example: a 404 with body "not found" gives "HTTP Error 404: not found".
                        emit(NetworkResult.Error(message = "HTTP Error ${e.code()}: $errorMessage"))
                    }

                    is IOException -> {
                        // The exception's own message is dropped, so every IOException yields the
                        // same text.
                        emit(NetworkResult.Error(message = "Network Error: Please check your connection."))
                    }

                    else -> {
                        // If the exception has no message, the text ends in "null".
                        emit(NetworkResult.Error(message = "An unexpected error occurred: ${e.message}"))
                    }
                }
            }.flowOn(Dispatchers.IO)
    }
}
