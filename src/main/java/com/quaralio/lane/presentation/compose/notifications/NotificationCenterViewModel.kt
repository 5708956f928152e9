/*
 * Holds the state of a notification list screen: it loads notifications from the repository page
 * by page into one StateFlow, switches between filters, marks items read and answers playlist
 * invitations. Each load collects a repository flow and merges its results into the shared state,
 * while page and loadGeneration track how far paging has gone and which filter the results belong
 * to. A filter change bumps the generation and resets paging, so results from loads still running
 * are dropped. Marking as read and answering an invitation both change the local list first and
 * then call the repository.
 */
package com.quaralio.lane.presentation.compose.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.app.events.AppEvents
import com.quaralio.lane.app.events.EventSource
import com.quaralio.lane.app.events.EventType
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.CommentLikedNotificationResponse
import com.quaralio.lane.domain.model.CommentRepliedNotificationResponse
import com.quaralio.lane.domain.model.NewFollowerNotificationResponse
import com.quaralio.lane.domain.model.NewReleaseNotificationResponse
import com.quaralio.lane.domain.model.PlaylistInvitationNotification
import com.quaralio.lane.domain.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationCenterViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val appEvents: AppEvents
) : ViewModel() {

    /**
     * The state starts with isLoading true because init starts the first load right away, so the
     * screen shows loading before any result arrives.
     */
    private val _uiState = MutableStateFlow(
        NotificationCenterUiState(
            isLoading = true,
            isLoadingMore = false,
            notifications = emptyList(),
            currentFilter = NotificationFilter.All,
            error = null,
            canLoadMore = true
        )
    )
    val uiState: StateFlow<NotificationCenterUiState> = _uiState.asStateFlow()

    /**
     * This is the next page to request. It goes up only after a successful page, so after an error
     * the next call asks for the same page again.
     */
    private var page = 1
    private val pageSize = 20
    /**
     * This counts filter changes. Each load reads it when it starts and drops any result once the
     * count has moved on.
     */
    private var loadGeneration = 0

    init {
        loadNotifications()
    }

    fun loadNotifications() {
        val generation = loadGeneration
        viewModelScope.launch {
            // Skip loading further pages while a load is already in progress
            if (page > 1 && (_uiState.value.isLoading || _uiState.value.isLoadingMore)) return@launch

            // The first page needs no flag here because isLoading is already true, either from the
            // initial state or from setFilter.
            if (page > 1) {
                _uiState.update { it.copy(isLoadingMore = true) }
            }

            // The page and filter are read when the request starts, so a later change to either
            // does not affect a request already sent.
            userRepository.getNotifications(page, pageSize, _uiState.value.currentFilter.name).collect { result ->
                // Results of a load started before the filter changed are ignored
                if (generation != loadGeneration) return@collect
                when (result) {
                    is NetworkResult.Loading -> {
                        // wait for Success/Error
                    }
                    is NetworkResult.Success -> {
                        // A success without data is skipped and page does not advance.
                        val paginatedResult = result.data ?: return@collect
                        _uiState.update { state ->
                            val allNotifications = if (page == 1) {
                                paginatedResult.items
                            } else {
                                state.notifications + paginatedResult.items
                            }
                            // distinctBy keeps the first copy of each id. If page 1 has ids [a, b]
                            // and page 2 has [b, c], the list becomes [a, b, c].
                            val dedupedNotifications = allNotifications.distinctBy { it.id }

                            // canLoadMore compares the server's page numbers. For example, page 2
                            // of 3 gives true and page 3 of 3 gives false.
                            state.copy(
                                isLoading = false,
                                isLoadingMore = false,
                                notifications = dedupedNotifications,
                                error = null,
                                canLoadMore = paginatedResult.page < paginatedResult.totalPages
                            )
                        }
                        // After the first success page becomes 2, so the next call takes the
                        // load-more path.
                        page++
                    }
                    is NetworkResult.Error -> {
                        // An error keeps the notifications already shown and clears both loading
                        // flags.
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                isLoadingMore = false,
                                error = result.message
                            )
                        }
                    }
                }
            }
        }
    }

    fun markAsRead(notificationId: String) {
        viewModelScope.launch {
            val notification = _uiState.value.notifications.find { it.id == notificationId }
            // This check uses the list as it was before the update. If the id is not in the list,
            // no event is emitted, but the repository call below still runs.
            val wasUnread = notification != null && !notification.read

            var wasAlreadyRead = false
            // wasAlreadyRead is set inside the update lambda, so it holds the read flag seen in
            // the last run of that lambda.
            _uiState.update { state ->
                state.copy(
                    notifications = state.notifications.map { n ->
                        if (n.id == notificationId) {
                            wasAlreadyRead = n.read
                            // This when is used as a value, so it must cover every notification
                            // type, and a new type needs its own copy branch here.
                            when (n) {
                                is NewFollowerNotificationResponse -> n.copy(read = true)
                                is CommentLikedNotificationResponse -> n.copy(read = true)
                                is CommentRepliedNotificationResponse -> n.copy(read = true)
                                is NewReleaseNotificationResponse -> n.copy(read = true)
                                is PlaylistInvitationNotification -> n.copy(read = true)
                            }
                        } else n
                    }
                )
            }
            // Nothing to report or sync for a notification that was already read
            if (wasAlreadyRead) return@launch

            if (wasUnread) {
                appEvents.emit(
                    type = EventType.SINGLE_NOTIFICATION_READ,
                    payload = emptyMap(),
                    source = EventSource.UNKNOWN
                )
            }

            // collect() with no action only runs the request and ignores its results, so a failure
            // leaves the item marked read on screen.
            userRepository.markNotificationAsRead(notificationId).collect()
        }
    }

    /** Shows only the notifications of [filter], from the first page. */
    fun setFilter(filter: NotificationFilter) {
        // Choosing the current filter again does nothing and does not reload.
        if (filter == _uiState.value.currentFilter) return
        // The generation goes up before the reload, so loads that are still collecting for the old
        // filter stop changing the state.
        loadGeneration++
        page = 1
        _uiState.update {
            it.copy(currentFilter = filter, isLoading = true, isLoadingMore = false, notifications = emptyList(), error = null, canLoadMore = true)
        }
        loadNotifications()
    }

    fun acceptInvitation(notification: PlaylistInvitationNotification) {
        processInvitationResponse(notification.invitationId, true)
    }

    fun declineInvitation(notification: PlaylistInvitationNotification) {
        processInvitationResponse(notification.invitationId, false)
    }

    /**
     * Optimistically removes the invitation from the list, then sends the response.
     * On failure, restores the notification.
     */
    private fun processInvitationResponse(invitationId: String, accept: Boolean) {
        viewModelScope.launch {
            // 1. Capture the notification before removal so we can restore on failure.
            val original = _uiState.value.notifications.firstOrNull { (it as? PlaylistInvitationNotification)?.invitationId == invitationId }

            // 2. Optimistically remove it from the list.
            _uiState.update { state ->
                state.copy(
                    notifications = state.notifications.filterNot { n ->
                        (n as? PlaylistInvitationNotification)?.invitationId == invitationId
                    }
                )
            }

            // 3. Send the response.
            userRepository.respondToInvitation(invitationId, accept).collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        // Only a successful response emits NOTIFICATIONS_UPDATED, so other
                        // listeners are told about the change only after the server has accepted
                        // it.
                        appEvents.emit(
                            type = EventType.NOTIFICATIONS_UPDATED,
                            payload = emptyMap(),
                            source = EventSource.UNKNOWN
                        )
                    }
                    is NetworkResult.Error -> {
                        // 4. Restore the notification on failure.
                        if (original != null) {
                            // The restored item goes first, so distinctBy keeps it over any copy
                            // already reloaded with the same id. The list is then sorted by
                            // timestamp, newest first.
                            _uiState.update { state ->
                                val restored = (listOf(original) + state.notifications).distinctBy { it.id }
                                state.copy(notifications = restored.sortedByDescending { it.timestamp })
                            }
                        }
                    }
                    is NetworkResult.Loading -> Unit
                }
            }
        }
    }
}
