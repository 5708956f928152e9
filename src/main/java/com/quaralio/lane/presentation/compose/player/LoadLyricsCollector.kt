/*
 * Folds each lyrics result from the repository flow into the player UI state through an atomic
 * update, so the collector keeps no state of its own.
 */
package com.quaralio.lane.presentation.compose.player

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.TrackLyrics
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class LoadLyricsCollector(private val viewModel: PlayerViewModel) :
    FlowCollector<NetworkResult<TrackLyrics>> {
    override suspend fun emit(value: NetworkResult<TrackLyrics>) {
        // Loading leaves the state unchanged. Only Success and Error clear isLoadingLyrics.
        viewModel.uiStateFlow.update { currentState ->
            when (value) {
                is NetworkResult.Loading -> {
                    currentState
                }

                is NetworkResult.Success -> {
                    // lyricsError is not reset here, so a message from an earlier failure stays in
                    // the copied state next to the new lyrics.
                    currentState.copy(lyrics = value.data, isLoadingLyrics = false)
                }

                is NetworkResult.Error -> {
                    // Если ошибка содержит информацию о 404, отображаем специальное сообщение
                    val errorMessage = if (value.message?.contains("404") == true) {
                        "Текст для этого трека не найден"
                    } else {
                        "Не удалось загрузить текст"
                    }
                    currentState.copy(
                        isLoadingLyrics = false,
                        lyricsError = errorMessage
                    )
                }
            }
        }
    }
}
