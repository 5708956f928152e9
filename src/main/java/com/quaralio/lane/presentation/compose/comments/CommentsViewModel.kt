/*
 * Holds the comment screen's state for one track: it loads pages of top-level comments and of
 * replies, posts new comments and replies, and sends like calls. Every read and write goes through
 * one MutableStateFlow of CommentsUiState, and each network flow is collected in viewModelScope
 * and folds its result into that state with update. A post shows a "temp_" placeholder straight
 * away, swaps in the server id on success, and on error removes it and puts the draft back. Call
 * loadCommentsForTrack first, because fetchComments does nothing until a trackId is set.
 */
package com.quaralio.lane.presentation.compose.comments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.app.events.AppEvents
import com.quaralio.lane.app.events.EventSource
import com.quaralio.lane.app.events.EventType
import com.quaralio.lane.app.playback.TrackStatsCacheManager
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.BaseServerSetting
import com.quaralio.lane.domain.model.CreateReply
import com.quaralio.lane.domain.model.CreateTrackComment
import com.quaralio.lane.domain.model.LaneTrackComment
import com.quaralio.lane.domain.model.User
import com.quaralio.lane.domain.repository.CommentsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

@HiltViewModel
class CommentsViewModel @Inject constructor(
    private val repository: CommentsRepository,
    private val dataStore: UserCacheDataStore,
    private val trackStatsCacheManager: TrackStatsCacheManager,
    private val appEvents: AppEvents
) : ViewModel() {

    /**
     * Internal so that code in the same module can write it; the UI should read only uiState, the
     * read-only view of the same flow.
     */
    internal val uiStateFlow = MutableStateFlow(CommentsUiState())
    val uiState: StateFlow<CommentsUiState> = uiStateFlow.asStateFlow()

    /**
     * No replay and one extra buffer slot with DROP_OLDEST means tryEmit never fails or suspends.
     * An event sent while nothing collects is lost, and of two events sent faster than they are
     * collected only the newer one is kept.
     */
    private val _events = MutableSharedFlow<CommentEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events = _events.asSharedFlow()

    /**
     * Premium is worked out only when the profile flow emits, so expiry is not rechecked as the
     * clock passes. The upstream stays active for 2000 ms after the last subscriber leaves, and
     * the value is false until the first profile arrives.
     */
    val isPremium: StateFlow<Boolean> = dataStore.userProfileFlow
        .map { it != null && it.premiumExpiresIn > System.currentTimeMillis() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2000), false)

    /**
     * Used for both comment and reply pages; a page that returns exactly 20 items is taken to mean
     * there may be more.
     */
    private val pageSize = 20

    /**
     * Reads the stored profile once; later changes to the profile do not update the avatar shown
     * next to the input.
     */
    init {
        viewModelScope.launch {
            val savedProfile = dataStore.userProfileFlow.first()
            uiStateFlow.update { it.copy(currentUserAvatarUrl = savedProfile?.avatarUrl) }
        }
    }

    /**
     * Fetches the page number held in the state and then advances it on success, so a retry after
     * an error requests the same page again.
     */
    private fun fetchComments() {
        val state = uiStateFlow.value
        val trackId = state.trackId ?: return
        val page = state.page

        // The highlight id is sent only with page 1, so the server can include that comment in the
        // first page.
        val highlightId = if (page == 1) state.highlightCommentId else null

        repository.getCommentsForTrack(trackId, page, pageSize, state.sortBy, highlightId).onEach { result ->
            // Results for a track or page that is no longer current are ignored.
            val live = uiStateFlow.value
            // The page is compared too, because after a Success the page has moved on and any
            // later emission from the same flow for the old page is dropped.
            if (live.trackId != trackId || live.page != page) return@onEach
            when (result) {
                is NetworkResult.Success -> {
                    val newComments = result.data ?: return@onEach
                    // Example: page 1 returns 20 items, so the list is replaced, canLoadMore stays
                    // true and page becomes 2. Page 2 then returns 7 items, which are appended,
                    // canLoadMore becomes false and page becomes 3.
                    uiStateFlow.update { current ->
                        current.copy(
                            comments = if (current.page == 1) newComments.items
                            else current.comments + newComments.items,
                            isLoading = false,
                            isLoadingMore = false,
                            canLoadMore = newComments.items.size == pageSize,
                            page = current.page + 1
                        )
                    }
                    // On the first page the highlighted comment (opened from a notification) is
                    // scrolled into view.
                    if (page == 1 && highlightId != null) {
                        // The index is taken from the list as just updated, so it matches the
                        // position the UI will render.
                        val index = uiStateFlow.value.comments.indexOfFirst { it.id == highlightId }
                        if (index != -1) _events.tryEmit(CommentEvent.ScrollToBottom(index))
                    }
                }

                is NetworkResult.Error -> uiStateFlow.update {
                    // The error clears both loading flags but keeps the page and the comments
                    // already shown.
                    it.copy(
                        isLoading = false,
                        isLoadingMore = false,
                        error = result.message
                    )
                }

                is NetworkResult.Loading -> Unit
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Resets the list and paging before fetching. Because fetchComments compares trackId, results
     * still arriving for a previous track are ignored.
     */
    fun loadCommentsForTrack(trackId: String, highlightCommentId: String?) {
        viewModelScope.launch {
            uiStateFlow.update {
                it.copy(
                    trackId = trackId,
                    comments = emptyList(),
                    isLoading = true,
                    error = null,
                    canLoadMore = true,
                    page = 1,
                    highlightCommentId = highlightCommentId
                )
            }

            fetchComments()
        }
    }

    /**
     * Only raises isLoadingMore, and fetchComments then requests whatever page the state currently
     * holds.
     */
    fun loadMoreComments() {
        viewModelScope.launch {
            uiStateFlow.update { it.copy(isLoadingMore = true) }
            fetchComments()
        }
    }

    fun loadRepliesForComment(commentId: String) {
        viewModelScope.launch {
            // A snapshot taken before the update, used for the guards and the page number. The
            // result handlers read the live map instead.
            val state = uiStateFlow.value.repliesMap[commentId]

            // A thread holding only local placeholder replies is not fetched from the server
            val isRepliesLoadedOptimisticly = state != null && state.replies.isNotEmpty()
                    && state.replies.all { it.id.contains("temp_") }

            // A missing entry means the thread has never been loaded and goes ahead with page 1. A
            // thread that is loading, or whose last page was short, is not fetched again.
            if (state != null && (state.isLoading || !state.canLoadMore)) return@launch

            if (isRepliesLoadedOptimisticly) return@launch

            // Keeps any replies already shown and only marks the thread as loading.
            uiStateFlow.update { current ->
                current.copy(
                    repliesMap = current.repliesMap + (commentId to
                            (state?.copy(isLoading = true) ?: ReplyState(isLoading = true)))
                )
            }

            val replyPage = state?.page ?: 1
            repository.getRepliesForComment(page = replyPage, pageSize = pageSize, commentId = commentId)
                .onEach { result ->
                    when (result) {
                        is NetworkResult.Success -> {
                            val newRepliesData = result.data ?: return@onEach
                            uiStateFlow.update { current ->
                                val currentState = current.repliesMap[commentId] ?: ReplyState()

                                // distinctBy keeps the first occurrence, so replies already held,
                                // including placeholders at the front, win over a server copy with
                                // the same id.
                                val updatedList = (currentState.replies + newRepliesData.items)
                                    .distinctBy { it.id }

                                // Page is set from the page requested plus one, not from the live
                                // entry.
                                current.copy(
                                    repliesMap = current.repliesMap +
                                            (commentId to ReplyState(
                                                replies = updatedList,
                                                isLoading = false,
                                                canLoadMore = newRepliesData.items.size == pageSize,
                                                page = replyPage + 1
                                            ))
                                )
                            }
                        }

                        is NetworkResult.Error -> {
                            // On error the thread keeps its replies and page and only stops
                            // loading, so the next call asks for the same page.
                            uiStateFlow.update { current ->
                                val currentState = current.repliesMap[commentId] ?: ReplyState()
                                current.copy(
                                    repliesMap = current.repliesMap + (commentId to currentState.copy(isLoading = false))
                                )
                            }
                        }

                        is NetworkResult.Loading -> Unit
                    }
                }.launchIn(viewModelScope)
        }
    }

    // Builds a placeholder comment that is shown until the server returns the real id
    private fun createLocalComment(
        text: String,
        imageUrl: String?,
        user: User,
        parentId: String?,
        replyToUserName: String?
    ): LaneTrackComment {
        // The badge image path is built from the CDN base and the user's equipped badge id.
        val badgeUrl = "${BaseServerSetting.cdnUrl}/badges/${user.equippedBadgeId}.png"

        // The id carries the "temp_" prefix that loadRepliesForComment uses to recognise a
        // placeholder-only thread.
        return LaneTrackComment(
            id = "temp_${System.currentTimeMillis()}",
            timestamp = System.currentTimeMillis(),
            attachment = imageUrl,
            userName = user.displayedName,
            userAvatar = user.avatarUrl,
            userId = user.laneId,
            text = text,
            isLiked = false,
            likesCount = 0L,
            repliesCount = 0L,
            parentId = parentId,
            userEquippedBadgeImageUrl = badgeUrl,
            replyToUserName = replyToUserName
        )
    }

    /**
     * currentState is the caller's snapshot of the input before sending; its replyingTo picks the
     * thread and is what restoreDraft puts back on failure.
     */
    fun postNewComment(trackId: String, currentState: CommentsUiState, text: String, imageUrl: String?) {
        viewModelScope.launch {
            val user = dataStore.userProfileFlow.first()
            // With no stored profile nothing is posted and only the error text is set.
            if (user == null) {
                uiStateFlow.update { it.copy(error = "ERROR 2393202") }
                return@launch
            }

            // Stats are counted and broadcast once the server confirms the post.

            uiStateFlow.update { it.copy(replyingTo = null, attachedImageUrl = null, newCommentText = "") }
            // The input fields were cleared just above, so only the snapshot still says whether
            // this is a reply.
            if (currentState.replyingTo != null) {
                // A reply to a reply goes into the top-level thread. Example: answering reply r2
                // whose parentId is c1 puts the reply under c1, with r2's author as
                // replyToUserName.
                val targetParentId = currentState.replyingTo.parentId ?: currentState.replyingTo.id
                val localReply = createLocalComment(text, imageUrl, user, targetParentId, currentState.replyingTo.userName)

                uiStateFlow.update { current ->
                    val threadState = current.repliesMap[targetParentId] ?: ReplyState()
                    // The placeholder goes to the front of the thread.
                    val newReplies = (listOf(localReply) + threadState.replies).distinctBy { it.id }
                    current.copy(
                        repliesMap = current.repliesMap + (targetParentId to threadState.copy(
                            replies = newReplies
                        )),
                        comments = current.comments.map {
                            // Only the top-level comment's count changes; replies in the map carry
                            // no count that is updated here.
                            if (it.id == targetParentId) it.copy(repliesCount = it.repliesCount + 1) else it
                        }
                    )
                }

                repository.postReply(
                    targetParentId, CreateReply(
                        text = text,
                        attachment = imageUrl,
                        replyToUserId = currentState.replyingTo.userId
                    )
                ).onEach { result ->
                    if (result is NetworkResult.Success) {
                        // Success replaces the placeholder's id; an Error takes it back (below).
                        val realId = result.data!!
                        // The track's cached comment count and the stats event change only after
                        // the server accepts the post.
                        trackStatsCacheManager.incrementComments(trackId)
                        appEvents.emit(EventType.TRACK_STATS_UPDATED, mapOf("track" to trackId), EventSource.UNKNOWN)

                        uiStateFlow.update { current ->
                            val threadState = current.repliesMap[targetParentId] ?: return@update current
                            current.copy(
                                repliesMap = current.repliesMap + (targetParentId to threadState.copy(
                                    replies = threadState.replies.map { comment ->
                                        if (comment.id == localReply.id) {
                                            // The placeholder keeps its text, author and
                                            // attachment; only the fields the server decides are
                                            // taken from the response.
                                            comment.copy(
                                                id = realId.id,
                                                timestamp = realId.timestamp,
                                                parentId = realId.parentCommentId,
                                                replyToUserName = realId.replyToUserName
                                            )
                                        } else comment
                                    }
                                ))
                            )
                        }
                    } else if (result is NetworkResult.Error) {
                        // A refused reply is taken back: placeholder, count, and the draft restored.
                        uiStateFlow.update { current ->
                            val threadState = current.repliesMap[targetParentId] ?: ReplyState()
                            current.copy(
                                repliesMap = current.repliesMap + (targetParentId to threadState.copy(
                                    replies = threadState.replies.filter { it.id != localReply.id })),
                                comments = current.comments.map {
                                    // Undoes the +1 made when the placeholder was added.
                                    if (it.id == targetParentId) it.copy(repliesCount = it.repliesCount - 1) else it
                                }
                            ).restoreDraft(currentState, text, imageUrl, result.message)
                        }
                    }
                }.launchIn(viewModelScope)
            } else {
                // A top-level post goes to the top of the list (-1: animated scroll to the first item).
                _events.tryEmit(CommentEvent.ScrollToBottom(-1))
                // The scroll event is sent before the placeholder is inserted, so -1 refers to the
                // list's first item and not to an index.
                val localComment =
                    createLocalComment(text, imageUrl, user, null, null)

                uiStateFlow.update { current ->
                    current.copy(comments = listOf(localComment) + current.comments)
                }

                repository.postComment(CreateTrackComment(text, trackId, imageUrl)).onEach { result ->
                    if (result is NetworkResult.Success) {
                        // The !! means a Success with no data throws inside the flow instead of
                        // leaving the placeholder in place.
                        val realTrackComment = result.data!!
                        trackStatsCacheManager.incrementComments(trackId)
                        appEvents.emit(EventType.TRACK_STATS_UPDATED, mapOf("track" to trackId), EventSource.UNKNOWN)

                        uiStateFlow.update { current ->
                            current.copy(
                                comments = current.comments.map { comment ->
                                    if (comment.id == localComment.id)
                                        // The entry is rebuilt from the original placeholder with
                                        // only the server id and timestamp, so nothing else from
                                        // the current list entry is kept.
                                        localComment.copy(id = realTrackComment.id, timestamp = realTrackComment.timestamp)
                                    else comment
                                }
                            )
                        }
                    } else if (result is NetworkResult.Error) {
                        // A refused comment is taken off the list and its draft restored.
                        uiStateFlow.update { current ->
                            current.copy(comments = current.comments.filter { it.id != localComment.id })
                                .restoreDraft(currentState, text, imageUrl, result.message)
                        }
                    }
                }.launchIn(viewModelScope)
            }
        }
    }

    /**
     * Puts back the text, image and reply target as they were when sent, and shows the server
     * message.
     */
    private fun CommentsUiState.restoreDraft(sent: CommentsUiState, text: String, imageUrl: String?, message: String?) =
        copy(newCommentText = text, attachedImageUrl = imageUrl, replyingTo = sent.replyingTo, error = message)

    /**
     * The like call is chosen from the isLiked value now in the list. No state is written here and
     * the call's results are ignored; collect only runs the flow to completion.
     */
    fun toggleCommentLike(commentId: String) {
        viewModelScope.launch {
            // Only top-level comments are searched, and an unknown id does nothing. CommentLikeToggle
            // calls this after its optimistic flip, so isLiked is already the state wanted.
            val currentComment = uiStateFlow.value.comments.find { it.id == commentId } ?: return@launch

            if (currentComment.isLiked) {
                // liked → like: the stored flag already holds the wanted state.
                repository.likeComment(commentId).collect {}
            } else {
                repository.unlikeComment(commentId).collect {}
            }
        }
    }

    /**
     * Searches the ReplyState passed in, not the live map, and reads isLiked as the state before
     * the tap: liked leads to an unlike call. Nothing in the UI state is changed here.
     */
    fun toggleReplyLike(currentState: ReplyState, commentId: String) {
        viewModelScope.launch {
            val currentReply = currentState.replies.find { it.id == commentId } ?: return@launch

            if (currentReply.isLiked) {
                repository.unlikeComment(commentId).collect {}
            } else {
                repository.likeComment(commentId).collect {}
            }
        }
    }

    /**
     * Each keystroke replaces the draft text in the shared state.
     */
    fun setDraftText(text: String) {
        uiStateFlow.update { it.copy(newCommentText = text) }
    }

    /**
     * Passing null leaves reply mode, so the next post becomes a top-level comment.
     */
    fun setReplyTarget(comment: LaneTrackComment?) {
        uiStateFlow.update { it.copy(replyingTo = comment) }
    }

    /**
     * Stores the uploaded image's URL; postNewComment receives it from the caller as imageUrl.
     */
    fun onImageUploadSuccess(url: String) {
        uiStateFlow.update { it.copy(attachedImageUrl = url) }
    }

    /**
     * Only clears the URL held in the state.
     */
    fun removeAttachment() {
        uiStateFlow.update { it.copy(attachedImageUrl = null) }
    }
}
