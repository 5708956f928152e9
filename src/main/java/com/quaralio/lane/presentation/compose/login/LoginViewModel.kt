/*
 * Runs login and publishes each step as a LoginUiState on one state flow. The Telegram path opens
 * a bot link, and startTokenPolling then asks AuthRepository for a token keyed by the device's
 * ANDROID_ID. The Google path trades a Google ID token for a Firebase session, then sends that
 * user's Firebase ID token to UserRepository and decodes the reply into LaneTokenResponse. Both
 * paths set Loading first, and the last value written decides what the screen shows.
 */
package com.quaralio.lane.presentation.compose.login

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.LaneTokenResponse
import com.quaralio.lane.domain.repository.AuthRepository
import com.quaralio.lane.domain.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val json: Json
) : ViewModel() {

    /**
     * Starts at Idle and can be written from anywhere in the module, while the screen reads the
     * read-only uiState view.
     */
    internal val _uiState = MutableStateFlow<LoginUiState>(LoginUiState.Idle)
    val uiState = _uiState.asStateFlow()

    /**
     * Opens the bot with this device's id, then polls for the token it issues (OpenBotLinkAction).
     */
    fun loginWithTelegram(context: Context) {
        OpenBotLinkAction(this, context).invoke()
    }

    fun startTokenPolling(context: Context) {
        viewModelScope.launch {
            _uiState.value = LoginUiState.Loading
            val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

            // The screen stays in Loading until the repository returns, and a failure without a
            // message falls back to a fixed generic text.
            val result = authRepository.pollForToken(deviceId)
            result.onSuccess { tokenResponse ->
                _uiState.value = LoginUiState.Success(tokenResponse)
            }
            result.onFailure { error ->
                _uiState.value = LoginUiState.Error(error.message ?: "Произошла неизвестная ошибка")
            }
        }
    }

    fun signInWithGoogle(idToken: String) {
        viewModelScope.launch {
            try {
                _uiState.value = LoginUiState.Loading
                LaneLogger.i("Шаг 1: Начало обмена токена Google на сессию Firebase...")

                // Only the Google ID token is exchanged, so the access-token argument is null.
                val credential = GoogleAuthProvider.getCredential(idToken, null)
                // await() suspends on the Firebase Task and rethrows its failure, and the outer
                // catch turns that failure into an Error state.
                val authResult = FirebaseAuth.getInstance().signInWithCredential(credential).await()
                val firebaseUser = authResult.user

                if (firebaseUser == null) {
                    _uiState.value = LoginUiState.Error("Не удалось войти в Firebase")
                    return@launch
                }

                // Passing false reuses the cached Firebase ID token unless it has expired, instead
                // of forcing a refresh.
                val firebaseJwtToken = firebaseUser.getIdToken(false).await().token
                if (firebaseJwtToken == null) {
                    _uiState.value = LoginUiState.Error("Firebase вернул пустой токен")
                    return@launch
                }

                LaneLogger.i("Шаг 2: Успех. Отправка Firebase токена на наш API...")

                // collect runs until the repository's flow completes. Each emission overwrites the
                // state, so the last one wins, and a Loading emission puts the screen back into
                // Loading.
                userRepository.createUserOrLogin(firebaseJwtToken).collect { result ->
                    when (result) {
                        is NetworkResult.Success -> {
                            try {
                                // A null body and a blank body are both reported as an empty
                                // server response instead of being decoded.
                                val jsonString = result.data?.string()
                                if (!jsonString.isNullOrBlank()) {
                                    val loginData = json.decodeFromString<LaneTokenResponse>(jsonString)
                                    _uiState.value = LoginUiState.Success(loginData)
                                } else {
                                    _uiState.value = LoginUiState.Error("Пустой ответ от сервера")
                                }
                            } catch (e: Exception) {
                                // Decode failures are caught here, so they show a data-processing
                                // error instead of reaching the outer catch.
                                LaneLogger.e(e) { "Шаг 3: Ошибка десериализации ответа от нашего API" }
                                _uiState.value = LoginUiState.Error("Ошибка обработки данных сервера")
                            }
                        }
                        is NetworkResult.Error -> {
                            _uiState.value = LoginUiState.Error(result.message ?: "Ошибка API")
                        }
                        is NetworkResult.Loading -> _uiState.value = LoginUiState.Loading
                    }
                }
            } catch (e: Exception) {
                // Catches failures from the Firebase sign-in, the ID-token fetch and the
                // repository flow, and puts the exception's message into the Error state.
                LaneLogger.e(e) { "Ошибка входа через Google" }
                _uiState.value = LoginUiState.Error("Ошибка входа через Google: ${e.message}")
            }
        }
    }
}
