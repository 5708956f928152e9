package com.quaralio.lane.presentation.compose.artist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.quaralio.lane.app.playback.MusicPlayerController
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.repository.UserRepository
import com.quaralio.lane.presentation.navigation.ArtistTracks
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The "all tracks" page of an artist: the track ids of its route, resolved into tracks. */
@HiltViewModel
class ArtistTracksViewModel @Inject constructor(
    private val userRepository: UserRepository,
    val playerController: MusicPlayerController,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val artistTracks: ArtistTracks = savedStateHandle.toRoute<ArtistTracks>()

    private val _uiState = MutableStateFlow(
        ArtistTracksUiState(isLoading = true, artistName = artistTracks.artistName, tracks = emptyList(), error = null)
    )
    val uiState: StateFlow<ArtistTracksUiState> = _uiState.asStateFlow()

    init {
        if (artistTracks.trackIds.isEmpty()) {
            _uiState.update { it.copy(isLoading = false) }
        } else {
            viewModelScope.launch {
                userRepository.getTracksByIds(source = "false", trackIds = artistTracks.trackIds).collect { result ->
                    when (result) {
                        is NetworkResult.Success -> _uiState.update { it.copy(isLoading = false, tracks = result.data.orEmpty()) }
                        is NetworkResult.Error -> _uiState.update { it.copy(isLoading = false, error = result.message) }
                        is NetworkResult.Loading -> {}
                    }
                }
            }
        }
    }
}
