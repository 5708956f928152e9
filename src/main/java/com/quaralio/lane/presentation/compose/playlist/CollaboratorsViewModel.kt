/*
 * Loads a playlist's collaborators into a UI state flow and lets the user remove one. The playlist
 * and creator ids come from the navigation route stored in the SavedStateHandle. At construction,
 * the view model starts collecting the repository's collaborator flow in viewModelScope and maps
 * each result into mutableUiState, which the screen reads through the read-only uiState.
 * removeCollaborator edits that same state and reports the outcome through SnackbarManager.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.repository.PlaylistRepository
import com.quaralio.lane.presentation.compose.snackbar.SnackbarManager
import com.quaralio.lane.presentation.navigation.CollaboratorsList

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CollaboratorsViewModel @Inject constructor(
    private val playlistRepository: PlaylistRepository,
    private val snackbarManager: SnackbarManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The navigation arguments are decoded into the typed CollaboratorsList route, so playlistId
     * and creatorId are fixed for the whole life of the view model.
     */
    private val route = savedStateHandle.toRoute<CollaboratorsList>()
    internal val playlistId = route.playlistId
    internal val creatorId = route.creatorId

    private val mutableUiState = MutableStateFlow<CollaboratorsUiState>(
        CollaboratorsUiState(error = null, collaborators = emptyList(), isLoading = false)
    )
    val uiState = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            // isLoading is set here rather than on a Loading result, because Loading results are
            // ignored below.
            mutableUiState.update { it.copy(isLoading = true) }
            playlistRepository.getCollaborators(playlistId).collect { result ->
                when (result) {
                    is NetworkResult.Success -> mutableUiState.update {
                        // A null list becomes empty, so the UI never sees null collaborators.
                        it.copy(
                            isLoading = false,
                            collaborators = result.data ?: listOf()
                        )
                    }

                    is NetworkResult.Error -> mutableUiState.update {
                        // On Error the collaborators already shown are kept, and only isLoading
                        // and error change.
                        it.copy(
                            isLoading = false,
                            error = result.message
                        )
                    }

                    is NetworkResult.Loading -> Unit
                }
            }
        }
    }

    fun removeCollaborator(laneId: String) {
        viewModelScope.launch {
            // The entry is looked up before the list is filtered, because afterwards it can no
            // longer be found to restore it or name it in the snackbar.
            val removedCollaborator =
                uiState.value.collaborators.find { it.laneId == laneId }
            // The entry leaves the list at once, before the repository call. An Error result puts
            // it back.
            mutableUiState.update {
                it.copy(
                    collaborators = it.collaborators
                        .filter { collaborator ->
                            val isRemoved = collaborator.laneId == laneId
                            // filter drops every entry with this laneId, not just the first one.
                            if (isRemoved) {
                                LaneLogger.d("CollaboratorsViewModel", "removing ${collaborator.displayedName}")
                            }
                            !isRemoved
                        }
                )
            }
            playlistRepository.removeCollaborator(
                playlistId,
                laneId
            ).collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        LaneLogger.d("CollaboratorsViewModel", "collaborator $laneId removed")
                        snackbarManager.showMessage(
                            "${removedCollaborator?.displayedName} удален из соавторов плейлиста",
                            null
                        )
                    }

                    is NetworkResult.Loading -> Unit
                    is NetworkResult.Error -> {
                        // If laneId was not in the list, there is nothing to restore.
                        if (removedCollaborator != null) {
                            mutableUiState.update {
                                // The restored entry is appended at the end, so its place in the
                                // order changes: with [A, B, C], a failed removal of B gives [A,
                                // C, B].
                                it.copy(collaborators = it.collaborators + removedCollaborator)
                            }
                        }
                        snackbarManager.showMessage("Не удалось удалить соавтора", null)
                    }
                }
            }
        }
    }
}
