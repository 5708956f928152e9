/*
 * Turns one app notification into a clickable card with a round avatar, a bold name line and a
 * one-line message. The avatar and name come from the actor on the four types that carry one.
 * Otherwise they come from a new release's artist, and the name finally falls back to the fixed
 * "Lane". The message is a string resource chosen by type, and tapping the card calls onClick.
 */
package com.quaralio.lane.presentation.compose.snackbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.AppNotificationResponse
import com.quaralio.lane.domain.model.CommentLikedNotificationResponse
import com.quaralio.lane.domain.model.CommentRepliedNotificationResponse
import com.quaralio.lane.domain.model.NewFollowerNotificationResponse
import com.quaralio.lane.domain.model.NewReleaseNotificationResponse
import com.quaralio.lane.domain.model.PlaylistInvitationNotification
import com.quaralio.lane.presentation.theme.bodyFontFamily
import com.quaralio.lane.presentation.theme.headingFontFamily

@Composable
fun NotificationSnackbar(
    response: AppNotificationResponse,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only these four types yield an actor; every other response, new releases included, gives
    // null here, so the fallbacks below decide the avatar and name.
    val actorInfo =
        when (response) {
            is CommentRepliedNotificationResponse -> response.actorInfo
            is PlaylistInvitationNotification -> response.actorInfo
            is NewFollowerNotificationResponse -> response.actorInfo
            is CommentLikedNotificationResponse -> response.actorInfo
            else -> null
        }

    // New-release notifications have no actor; the artist is shown instead.
    val avatarUrl =
        actorInfo?.avatarUrl ?: (response as? NewReleaseNotificationResponse)?.artistInfo?.avatarUrl
    // Falls back in three steps: actor name, then the new-release artist's name, then "Lane"; for
    // example, any response that is neither an actor type nor a new release shows "Lane".
    val displayedName =
        actorInfo?.displayedName ?: (response as? NewReleaseNotificationResponse)?.artistInfo?.name ?: "Lane"

    // Chooses the second line by type alone, since no data from the response goes into the text;
    // any type not listed gets the default message.
    val message: String =
        when (response) {
            is CommentRepliedNotificationResponse ->
                stringResource(
                    R.string.notification_snackbar_comment_replied
                )

            is PlaylistInvitationNotification -> stringResource(R.string.notification_snackbar_invite)
            is NewReleaseNotificationResponse -> stringResource(R.string.notification_new_release_subtitle)
            is NewFollowerNotificationResponse -> stringResource(R.string.notification_snackbar_new_follower)
            is CommentLikedNotificationResponse -> {
                stringResource(R.string.notification_snackbar_comment_liked)
            }

            else -> stringResource(R.string.notification_snackbar_default_message)
        }

    // Padding comes before clickable, so the 12 dp side margin and 8 dp top and bottom margin sit
    // outside the card and ignore taps; a caller's modifier applies outermost.
    val cardModifier =
        modifier
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .clickable(
                onClick = onClick
            )

    val cardShape = RoundedCornerShape(12.dp)

    // The container colour and content colour come from the theme's primary-container pair, so the
    // text colour matches the background in light and dark themes.
    Card(
        shape = cardShape,
        modifier = cardModifier,
        colors =
            CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.primaryContainer,
                contentColor = MaterialTheme.colorScheme.onPrimaryContainer
            ),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The URL may be null when neither an actor nor a new-release artist supplied one;
            // whatever loads is clipped into a 40 dp circle.
            AsyncImage(
                model = avatarUrl,
                contentDescription = "Avatar",
                modifier = Modifier.size(40.dp).clip(CircleShape)
            )
            // The weight makes the texts take all the width left after the 40 dp avatar and the 12
            // dp gap, and that is the width where the ellipsis cuts.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = displayedName,
                    fontWeight = FontWeight.Bold,
                    fontFamily = headingFontFamily,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false
                )
                // Both lines stay on a single line each and end in an ellipsis when too long, so
                // long names or messages never make the card taller.
                Text(
                    text = message,
                    style = MaterialTheme.typography.bodyMedium.copy(fontFamily = bodyFontFamily),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false
                )
            }
        }
    }
}
