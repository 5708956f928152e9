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
                vm.songIds.clear()
                vm.songIds.addAll(reorderedTrackList.map { it.songId })
                vm.mutableUiState.update { it.copy(tracks = reorderedTrackList) }

                // Saving runs on IO without waiting. The list, player and snackbar update straight
                // away.
                vm.viewModelScope.launch(Dispatchers.IO) {
                    vm.saveNewOrder(reorderedTrackList)
                }

                val restored = vm.musicPlayerController.mutableCurrentMediaId.value
                // The controller gets the reordered list only when this playlist is the player's
                // current media.
                if (restored == vm.playlistId) {
                    vm.musicPlayerController.runWhenConnected(
                        QueueUpdateAction(vm.musicPlayerController, reorderedTrackList, vm.playlistId, QueueUpdateAction.SYNC_PLAYLIST)
                    )
                }

                vm.snackbarManager.show(
                    vm.context.getString(R.string.playlist_updated_message),
                    playlistDetail.playlistImageUrl
                )
            }
            1 -> {
                val playlists = first as List<LanePlaylistItem>
                val onPlaylistSelected = second as (LanePlaylistItem) -> Unit
                val scope = arg as LazyListScope
                scope.items(playlists, key = ItemKeySelector(0)) { playlist ->
                    PlaylistSheetItem(playlist, onClick = { onPlaylistSelected(playlist) })
                }
            }
            else -> {
                val state = first as State<InviteUsersUiState>
                val viewModel = second as InviteUsersViewModel
                val scope = arg as LazyListScope
                val users = state.value.users
                scope.items(users, key = ItemKeySelector(2)) { user ->
                    InviteUserItem(user, viewModel, state.value)
                }
                // While more users are loading, a spinner is appended after the loaded users.
                if (state.value.isLoadingMore) {
                    scope.item { CircularProgressIndicator() }
                }
            }
        }
    }
}
