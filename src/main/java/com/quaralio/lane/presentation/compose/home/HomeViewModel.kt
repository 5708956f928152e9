package com.quaralio.lane.presentation.compose.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.app.utils.NetworkConnectivityObserver
import com.quaralio.lane.app.utils.NetworkStatus
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.SectionType
import com.quaralio.lane.domain.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val networkObserver: NetworkConnectivityObserver // Внедрение Observer
) : ViewModel() {

    private val _uiState = MutableStateFlow<HomeUiState>(HomeUiState.Loading)
    val uiStateFlow: StateFlow<HomeUiState> = _uiState.asStateFlow()

    private var loadJob: kotlinx.coroutines.Job? = null

    init {
        // 1. Первичная загрузка
        loadFeed(isRefresh = false)

        // 2. Наблюдение за сетью для триггера "Auto-Retry"
        viewModelScope.launch {
            // distinctUntilChanged means repeated Available emissions don't stack reloads; only a
            // change back to Available can retry.
            networkObserver.observe()
                .distinctUntilChanged() // Нас интересуют именно изменения, а не поток статусов
                .collect { status ->
                    // Если интернет появился (Available) и у нас была ошибка -> грузим тихо
                    if (status == NetworkStatus.Available && _uiState.value is HomeUiState.Error) {
                        // Retries only from Error, and as a refresh so the error screen isn't
                        // swapped for a spinner first.
                        loadFeed(isRefresh = true)
                    }
                }
        }
    }

    /**
     * @param isRefresh Если true - делаем обновление "в фоне", не сбрасывая экран на Loading.
     * Если false - показываем спиннер (на случай, если данных нет).
     */
    fun loadFeed(isRefresh: Boolean) {
        // ЛОГИКА ЗАЩИТЫ ОТ ЛИШНИХ ЗАПРОСОВ:
        // Если это обычный вызов, но данные УЖЕ загружены — просто выходим, ничего не делая.
        if (!isRefresh && _uiState.value is HomeUiState.Success) {
            // Non-refresh calls never refetch once content is shown; from Loading or Error they
            // still load.
            return
        }

        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Если это "холодный старт" (данных нет), ставим Loading
            if (!isRefresh) {
                // Only cold loads reset to Loading; a refresh keeps the current screen until a
                // result arrives.
                _uiState.value = HomeUiState.Loading
            }

            // Если нажали Refresh - UI остается как был, пока не придет ответ

            userRepository.getHomeFeed().collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        if (result.data != null) {
                            // Успешно получили данные — сбрасываем ошибки и показываем контент
                            _uiState.value = HomeUiState.Success(result.data)
                        } else {
                            // A successful but null payload counts as Error, so the network
                            // auto-retry also covers it.
                            _uiState.value = HomeUiState.Error("Feed is empty")
                        }
                    }
                    is NetworkResult.Error -> {
                        // Если данных еще нет, выводим Error.
                        // Если уже показываем Success, ничего не делаем и остаемся на нем.
                        if (_uiState.value !is HomeUiState.Success) {
                            // A failed load over existing content is dropped, so the state stays
                            // Success and auto-retry won't fire for it.
                            _uiState.value = HomeUiState.Error(result.message ?: "Unknown error")
                        }
                    }
                    is NetworkResult.Loading -> {
                        // Игнорируем промежуточное состояние загрузки
                    }
                }
            }
        }
    }


    fun refreshHistorySection() {
        viewModelScope.launch {
            userRepository.getRecentlyPlayedSection().collect { result ->
                if (result is NetworkResult.Success && result.data != null) {
                    val updatedHistorySection = result.data
                    // If the state isn't Success when the result arrives, the result is discarded,
                    // not kept for later.
                    _uiState.update { currentState ->
                        if (currentState is HomeUiState.Success) {
                            // Replaces every HISTORY section; with none present the feed comes
                            // back unchanged.
                            val updatedSections = currentState.feed.sections.map { section ->
                                if (section.type == SectionType.HISTORY) updatedHistorySection else section
                            }

                            // Обновляем fullFeed
                            val updatedFullFeed = currentState.feed.copy(sections = updatedSections)

                            // Возвращаем новое состояние
                            HomeUiState.Success(updatedFullFeed)
                        } else {
                            // Если было Loading или Error, менять ничего не нужно
                            currentState
                        }
                    }
                }
            }
        }
    }
}
