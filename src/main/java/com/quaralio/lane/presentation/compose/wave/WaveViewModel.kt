/*
 * Turns the repository's wave results for one track into WaveUiState values and delivers them
 * through a channel that the UI collects as a flow. startWave launches the collection in
 * viewModelScope and keeps its Job, so a later call can replace the running one.
 */
package com.quaralio.lane.presentation.compose.wave

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.repository.TrackRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WaveViewModel @Inject constructor(
    private val repository: TrackRepository
) : ViewModel() {

    /**
     * A rendezvous channel: each send suspends until a collector receives it, and receiveAsFlow
     * gives each state to just one collector.
     */
    private val channel = Channel<WaveUiState>()
    val uiState = channel.receiveAsFlow()

    private var waveJob: Job? = null

    fun startWave(trackData: TrackData, marketCode: String = trackData.platform) {
        // Each call cancels the previous collection before starting another one.
        waveJob?.cancel()
        waveJob = viewModelScope.launch {
            repository.getWaveByTrack(trackData.songId, marketCode).collect { result ->
                when (result) {
                    is NetworkResult.Loading -> channel.send(WaveUiState.Loading(trackData.coverUrl))
                    is NetworkResult.Error -> channel.send(WaveUiState.Error(result.message ?: "Неизвестная ошибка"))
                    is NetworkResult.Success -> {
                        // A Success without data is turned into an Error, so the UI sees a failure
                        // rather than a missing playlist.
                        if (result.data != null) {
                            channel.send(WaveUiState.Success(result.data))
                        } else {
                            channel.send(WaveUiState.Error("Получен пустой плейлист"))
                        }
                    }
                }
            }
        }
    }

}
