/*
 * Renders one lazy-list row by choosing a composable from the runtime type of the notification at
 * the given index and wiring up its click handlers. Most taps first call a navigation callback and
 * then ask the view model to mark that notification as read. Invitations instead either accept
 * through the view model or store the notification in the shared invitationState. A notification
 * whose type matches no branch renders nothing.
 */
package com.quaralio.lane.presentation.compose.notifications

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.quaralio.lane.domain.model.AppNotificationResponse
import com.quaralio.lane.domain.model.CommentLikedNotificationResponse
import com.quaralio.lane.domain.model.CommentRepliedNotificationResponse
import com.quaralio.lane.domain.model.NewFollowerNotificationResponse
import com.quaralio.lane.domain.model.NewReleaseNotificationResponse
import com.quaralio.lane.domain.model.PlaylistInvitationNotification

internal class NotificationItemContent(
    private val items: List<AppNotificationResponse>,
    private val onArtistClick: (String) -> Unit,
    private val viewModel: NotificationCenterViewModel,
    private val onCommentClick: (String, String) -> Unit,
    private val onFollowerClick: (String) -> Unit,
    private val invitationState: MutableState<PlaylistInvitationNotification?>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The when has no else branch, so any subtype not listed here produces no row at this
        // index.
        when (val notification =
            items[index]) {
            is NewReleaseNotificationResponse -> {
                NewReleaseItem(notification, onClick = {
                    onArtistClick(notification.artistInfo.id)
                    viewModel.markAsRead(notification.id) // Mark as read on click
                })
            }

            is PlaylistInvitationNotification -> {
                // The first lambda accepts through the view model, and the second only stores the
                // notification in invitationState; neither marks it read.
                InviteItem(
                    notification,
                    { viewModel.acceptInvitation(notification) },
                    {invitationState.value = notification}
                )
            }


            is CommentLikedNotificationResponse -> {
                CommentLikedItem(notification) {
                    onCommentClick(notification.trackId, notification.commentId)
                    viewModel.markAsRead(notification.id)
                }
            }
            is CommentRepliedNotificationResponse -> {
                CommentRepliedItem(notification) {
                    // Navigates with the reply's id rather than the comment id, unlike the liked
                    // case above.
                    onCommentClick(notification.trackId, notification.replyId)
                    viewModel.markAsRead(notification.id)
                }
            }

            is NewFollowerNotificationResponse -> {
                NewFollowerItem(notification) {
                    // The follower is identified by actorInfo.laneId, not by the notification id.
                    onFollowerClick(notification.actorInfo.laneId)
                    viewModel.markAsRead(notification.id)
                }
            }

        }
    }

}
