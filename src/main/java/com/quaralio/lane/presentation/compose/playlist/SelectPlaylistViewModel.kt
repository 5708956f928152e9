/*
 * Exposes the user's cached playlists as a StateFlow for a playlist picker, turning a null cache
 * value into an empty list.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.domain.model.LanePlaylistItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SelectPlaylistViewModel @Inject constructor(
    userCacheDataStore: UserCacheDataStore
) : ViewModel() {

    /**
     * The upstream stays collected for 5 seconds after the last subscriber leaves, so a brief
     * resubscription does not restart it, and the value is empty until the cache emits.
     */
    val playlists: StateFlow<List<LanePlaylistItem>> = userCacheDataStore.userPlaylistsFlow
        .map { it ?: emptyList() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
}
