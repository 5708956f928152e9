/*
 * Tracks subscribed album ids and flips one album's subscription on request, with pendingAlbumIds
 * blocking repeat toggles while that album's request runs.
 */
package com.quaralio.lane.presentation.compose.album

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.domain.model.LaneAlbumItem
import com.quaralio.lane.domain.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AlbumViewModel @Inject constructor(
    private val userRepository: UserRepository,
    store: UserCacheDataStore
) : ViewModel() {
    /**
     * Ids come from the cache store; the set is empty until the store first emits, and upstream
     * collection is kept for 5 seconds past the last subscriber.
     */
    val subscribedAlbumIds: StateFlow<Set<String>> = store.userAlbumsFlow
        .map { list -> list.orEmpty().map { it.id }.toSet() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())

    private val pendingAlbumIds = MutableStateFlow<Set<String>>(emptySet())

    fun toggleAlbumSubscription(item: LaneAlbumItem) {
        if (item.id in pendingAlbumIds.value) return
        viewModelScope.launch {
            try {
                pendingAlbumIds.update { it + item.id }

                // Subscribed ids are unsubscribed, and all others are subscribed.
                val isCurrentlySubscribed = item.id in subscribedAlbumIds.value
                val operationFlow = if (isCurrentlySubscribed) {
                    userRepository.unsubscribeFromAlbum(item.id)
                } else {
                    userRepository.subscribeToAlbum(item)
                }

                // Collecting with no action runs the operation flow to completion and drops its
                // values.
                operationFlow.collect()
            } finally {
                // In finally so the id is freed even on error or cancellation; otherwise later
                // toggles for it would return early.
                pendingAlbumIds.update { it - item.id }
            }
        }
    }
}
