package com.quaralio.lane.presentation.compose.playlist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.R
import com.quaralio.lane.app.playback.QueueUpdateAction
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.TrackData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Shared one-argument callback: action 0 applies a reordered track list, action 1 fills the
 * all-playlists sheet list, any other action fills the invite-users list.
 */
class PlaylistDispatchLambda(
    private val first: Any,
    private val second: Any,
    private val action: Int,
) : (Any?) -> Unit {
    /**
     * Each branch casts first, second and arg to what its action expects. A mismatched combination
     * fails with ClassCastException at the cast or on first use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (action) {
            0 -> {
                val vm = first as PlaylistDetailViewModel
                val playlistDetail = second as LanePlaylistItem
                val reorderedTrackList = arg as List<TrackData>
                // songIds is rebuilt in the new order before the UI state changes, so both hold
                // the same order.
                // Rows removed in the editor leave the playlist on the server before the new order
                // is sent, since the order must list exactly the playlist's tracks.
                val removedIds = vm.uiState.value.tracks.map { it.songId } - reorderedTrackList.map { it.songId }.toSet()
                vm.songIds.clear()
                vm.songIds.addAll(reorderedTrackList.map { it.songId })
                vm.uiState.update { it.copy(tracks = reorderedTrackList) }

                // Saving runs on IO without waiting. The list, player and snackbar update straight
                // away.
                vm.viewModelScope.launch(Dispatchers.IO) {
                    removedIds.forEach { vm.playlistRepository.removeTrackFromPlaylist(vm.playlistId, it).collect() }
                    SaveNewOrderLambda(reorderedTrackList, vm).invoke()
                }

                val restored = vm.musicPlayerController.currentMediaId.value
                // The controller gets the reordered list only when this playlist is the player's
                // current media.
                if (restored == vm.playlistId) {
                    vm.musicPlayerController.runWhenConnected(
                        QueueUpdateAction(vm.musicPlayerController, reorderedTrackList, vm.playlistId, QueueUpdateAction.SYNC_PLAYLIST)
                    )
                }

                vm.snackbarManager.showMessage(
                    vm.context.getString(R.string.playlist_updated_message),
                    playlistDetail.playlistImageUrl
                )
            }
            1 -> {
                val playlists = first as List<LanePlaylistItem>
                val onPlaylistSelected = second as (LanePlaylistItem) -> Unit
                val scope = arg as LazyListScope
                scope.items(playlists, key = { it.playlistId }) { playlist ->
                    PlaylistSheetItem(playlist, onClick = { onPlaylistSelected(playlist) })
                }
            }
            else -> {
                val state = first as State<InviteUsersUiState>
                val viewModel = second as InviteUsersViewModel
                val scope = arg as LazyListScope
                val users = state.value.friends
                scope.items(users, key = { it.laneId }) { user ->
                    val isAlreadyMember = user.laneId in state.value.existingCollaboratorIds
                    FriendSelectionItem(user, user.laneId in state.value.selectedIds, isAlreadyMember) {
                        if (!isAlreadyMember) {
                            viewModel.selectedUsers.update { if (user.laneId in it) it - user.laneId else it + user.laneId }
                        }
                    }
                }
                // While users are loading, a spinner is appended after the loaded users.
                if (state.value.isLoading) {
                    scope.item { CircularProgressIndicator() }
                }
            }
        }
    }
}
