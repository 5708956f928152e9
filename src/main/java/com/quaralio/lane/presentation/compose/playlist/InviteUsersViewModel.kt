/*
 * Backs a screen for inviting friends to a playlist: it pages in the user's friends, tracks which
 * ids are picked and which already collaborate, and sends the picked ids as invites. Seven mutable
 * flows merge into one UI state, so every change reaches the screen through uiState. loadFriends
 * can be called again for the next page, guarded by the loading flag and hasMore. sendInvites
 * reports through the error flow, or through the success flag and a snackbar.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.UserInfo
import com.quaralio.lane.domain.repository.PlaylistRepository
import com.quaralio.lane.domain.repository.UserRepository
import com.quaralio.lane.presentation.compose.snackbar.SnackbarManager
import com.quaralio.lane.presentation.navigation.InviteUsers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.SavedStateHandle

@HiltViewModel
class InviteUsersViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val playlistRepository: PlaylistRepository,
    private val snackbarManager: SnackbarManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * The playlist id comes from the typed navigation route stored in the saved state.
     */
    private val playlistId = savedStateHandle.toRoute<InviteUsers>().playlistId

    private val _friends = MutableStateFlow<List<UserInfo>>(emptyList())
    /**
     * Public and mutable so the screen writes selections directly; sendInvites reads its value at
     * call time.
     */
    val selectedUsers = MutableStateFlow<Set<String>>(emptySet())
    private val _isLoadingFriends = MutableStateFlow(false)
    private val _isSending = MutableStateFlow(false)
    private val _invitesSent = MutableStateFlow(false)
    private val _error = MutableStateFlow<String?>(null)
    internal val existingCollaborators = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Paging cursor: page moves on only after a full page, e.g. 20 items gives page 2, while 7
     * items sets hasMore false and stops further loads.
     */
    private var page = 1
    private var hasMore = true
    private val pageSize = 20

    /**
     * combine over a list hands the lambda an array, and the casts below index it by position, so
     * this list order must match those indexes.
     */
    val uiState: StateFlow<InviteUsersUiState> = combine(
        listOf(
            _friends,
            selectedUsers,
            existingCollaborators,
            _isLoadingFriends,
            _isSending,
            _invitesSent,
            _error
        )
    ) {
        // Until the first combined emission, and while no one collects under WhileSubscribed, the
        // all-empty initial state below is what uiState holds.
        InviteUsersUiState(
            friends = it[0] as List<UserInfo>,
            selectedIds = it[1] as Set<String>,
            existingCollaboratorIds = it[2] as Set<String>,
            isLoading = it[3] as Boolean,
            isSending = it[4] as Boolean,
            isSuccess = it[5] as Boolean,
            error = it[6] as String?,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(),
        InviteUsersUiState(
            friends = emptyList(),
            selectedIds = emptySet(),
            existingCollaboratorIds = emptySet(),
            isLoading = false,
            isSending = false,
            isSuccess = false,
            error = null)
    )

    init {
        loadFriends()
        viewModelScope.launch {
            playlistRepository.getCollaborators(playlistId).collect { result ->
                if (result is NetworkResult.Success) {
                    // A null payload yields an empty set, and each success replaces the set rather
                    // than merging into it; Loading and Error results are ignored.
                    val collaboratorIds = result.data?.map { it.laneId }?.toSet() ?: emptySet()
                    existingCollaborators.value = collaboratorIds
                }
            }
        }
    }

    fun loadFriends() {
        if (_isLoadingFriends.value || !hasMore) return

        viewModelScope.launch {
            _isLoadingFriends.value = true
            userRepository.getFriends(page, pageSize).collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        val friends = result.data?.items ?: emptyList()
                        // Each page is appended to what is already loaded.
                        _friends.update { it + friends }
                        hasMore = friends.size >= pageSize
                        if (hasMore) page++
                        _isLoadingFriends.value = false
                    }
                    is NetworkResult.Error -> {
                        // On error, page and hasMore stay as they were, so the next call asks for
                        // the same page again.
                        _error.value = result.message
                        _isLoadingFriends.value = false
                    }
                    is NetworkResult.Loading -> {
                    }
                }
            }
        }
    }

    fun sendInvites() {
        viewModelScope.launch {
            _isSending.value = true
            playlistRepository.inviteUsersToPlaylist(
                playlistId = playlistId,
                userIds = selectedUsers.value.toList()
            ).collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        _isSending.value = false
                        // This success flag is never reset here, so it stays true for the life of
                        // the ViewModel.
                        _invitesSent.value = true
                        snackbarManager.showMessage("Приглашения успешно отправлены", null)
                    }
                    is NetworkResult.Error -> {
                        _isSending.value = false
                        // _invitesSent stays false and the selection is kept, so the user can send
                        // again.
                        _error.value = result.message
                    }
                    is NetworkResult.Loading -> {
                    }
                }
            }
        }
    }
}
