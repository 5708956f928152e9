/*
 * Loads the artist profiles for a track and exposes them as a StateFlow of loading, success or
 * error states. The artist IDs come from the track's platform-specific data, and each result from
 * the repository flow is mapped onto the sheet state as it arrives.
 */
package com.quaralio.lane.presentation.compose.sheets

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ArtistsListViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow<ArtistsSheetUiState>(ArtistsSheetUiState.Loading)
    val state: StateFlow<ArtistsSheetUiState> = _uiState.asStateFlow()

    /**
     * Holds the running load so that a later request can cancel it.
     */
    private var loadJob: Job? = null

    fun loadArtists(trackData: TrackData) {
        // Cancelling first stops an earlier track's collection from overwriting the state for the
        // newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _uiState.value = ArtistsSheetUiState.Loading
            // Matching is case-insensitive, e.g. "Spotify" picks spData.artists, while the
            // unchanged platform string goes to the repository.
            val platformLower = trackData.platform.lowercase()
            val artistIds = when (platformLower) {
                "spotify" -> trackData.spData.artists
                "soundcloud" -> listOf(trackData.scData.userId)
                else -> emptyList()
            }
            // Unknown platforms give an empty list and end here as an error, with no repository
            // call.
            if (artistIds.isEmpty()) {
                _uiState.value = ArtistsSheetUiState.Error("No artist IDs found")
                return@launch
            }
            userRepository.resolveArtists(trackData.platform, artistIds)
                .collect { result ->
                    when (result) {
                        is NetworkResult.Success -> {
                            // A success with null data shows as an empty list, not an error.
                            _uiState.value = ArtistsSheetUiState.Success(result.data ?: emptyList())
                        }

                        is NetworkResult.Error -> {
                            _uiState.value =
                                ArtistsSheetUiState.Error(result.message ?: "Failed to load artists")
                        }

                        is NetworkResult.Loading -> _uiState.value = ArtistsSheetUiState.Loading
                    }
                }
        }
    }
}
