/*
 * Holds a playlist form's fields and saves them as a new or an edited playlist through the
 * repository. The UI reads title, description and cover URL from state flows. playlistId picks the
 * mode: null creates and non-null edits. savePlaylist builds one request from the current values,
 * collects the repository flow, maps each result onto formState and emits app events on success.
 * reset returns everything to Idle for the next form.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.app.events.AppEvents
import com.quaralio.lane.app.events.EventSource
import com.quaralio.lane.app.events.EventType
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.CreatePlaylist
import com.quaralio.lane.domain.model.EditPlaylist
import com.quaralio.lane.domain.model.PlaylistCreationResponse
import com.quaralio.lane.domain.repository.PlaylistRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PlaylistEditViewModel @Inject constructor(
    private val playlistRepository: PlaylistRepository,
    private val appEvents: AppEvents
) : ViewModel() {

    /**
     * Starts at Idle, moves to Loading and then to Success or Error during a save, and returns to
     * Idle only through reset.
     */
    private val _formState = MutableStateFlow<PlaylistFormState>(PlaylistFormState.Idle)
    val formState: StateFlow<PlaylistFormState> = _formState.asStateFlow()

    internal val mutableTitle = MutableStateFlow("")
    val title: StateFlow<String> = mutableTitle.asStateFlow()

    internal val mutableDescription = MutableStateFlow("")
    val description: StateFlow<String> = mutableDescription.asStateFlow()

    internal val mutableCoverUrl = MutableStateFlow<String?>(null)
    val coverUrl: StateFlow<String?> = mutableCoverUrl.asStateFlow()

    // Set when an existing playlist is being edited; null creates a new one.
    var playlistId: String? = null

    /**
     * Returns to create mode with empty fields; without it, a leftover playlistId keeps selecting
     * edit for the next save.
     */
    fun reset() {
        playlistId = null
        mutableTitle.value = ""
        mutableDescription.value = ""
        mutableCoverUrl.value = null
        _formState.value = PlaylistFormState.Idle
    }

    fun savePlaylist() {
        // A blank title such as "  " ends the call without touching formState, so no Loading or
        // Error appears.
        if (mutableTitle.value.isBlank()) return
        // Read once before launching, so a reset while the save runs does not turn an edit into a
        // create.
        val editId = playlistId

        viewModelScope.launch {
            _formState.value = PlaylistFormState.Loading

            val currentTitle = mutableTitle.value
            val isEdit = editId != null
            val request = if (isEdit) {
                EditPlaylist(
                    playlistImageUrl = mutableCoverUrl.value ?: "",
                    playlistName = currentTitle,
                    playlistDescription = mutableDescription.value,
                    playlistId = editId!!
                )
            } else {
                CreatePlaylist(
                    playlistImageUrl = mutableCoverUrl.value ?: "",
                    playlistName = currentTitle,
                    playlistDescription = mutableDescription.value,
                    creatorLid = ""
                )
            }

            // The casts match the branch that built request, because both branches test the same
            // isEdit.
            val flow = if (isEdit) {
                playlistRepository.editPlaylist(request as EditPlaylist)
            } else {
                playlistRepository.createPlaylist(request as CreatePlaylist)
            }

            flow.collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        // On edit, PLAYLIST_UPDATED carries the edited id; USER_PROFILE_UPDATED
                        // follows in both modes.
                        if (isEdit) {
                            appEvents.emit(EventType.PLAYLIST_UPDATED, mapOf("playlistId" to editId!!), EventSource.UNKNOWN)
                        }
                        appEvents.emit(EventType.USER_PROFILE_UPDATED, emptyMap(), EventSource.UNKNOWN)
                        // An edit reports its own id, so "p1" gives Success("p1"); a create takes
                        // the id from the response, or "" when the data is null.
                        val id = if (isEdit) editId!! else {
                            (result.data as PlaylistCreationResponse?)?.playlistId ?: ""
                        }
                        _formState.value = PlaylistFormState.Success(id)
                    }
                    is NetworkResult.Error -> {
                        _formState.value = PlaylistFormState.Error(result.message ?: "Unknown error")
                    }
                    is NetworkResult.Loading -> {
                        // For edits, Loading was already set before the request, so only creates
                        // re-apply it here.
                        if (!isEdit) {
                            _formState.value = PlaylistFormState.Loading
                        }
                    }
                }
            }
        }
    }
}
