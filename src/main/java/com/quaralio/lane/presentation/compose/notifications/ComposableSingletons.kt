/*
 * Reusable composable lambdas for the notifications screen: action labels, dialog and top-bar
 * titles, icons, a bottom spacer and a loading placeholder. Each is a top-level value, so every
 * caller passes the same lambda instance into a slot parameter. The receiver type decides which
 * slot a lambda fits: RowScope for button content, LazyItemScope for a lazy-list item, and no
 * receiver for plain icon or title slots.
 */
package com.quaralio.lane.presentation.compose.notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.quaralio.lane.R
import com.quaralio.lane.presentation.theme.TitleFontFamily

/**
 * Red label for a decline button; the colour is a fixed ARGB literal, so unlike the cancel label
 * it does not change with the theme's colour scheme.
 */
internal val declineActionText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.action_decline),
        color = Color(0xFFFF6B6B),
        fontWeight = FontWeight.SemiBold,
    )
}

/**
 * Takes its colour from the active MaterialTheme onSurface, with the default font weight.
 */
internal val cancelActionText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.action_cancel),
        color = MaterialTheme.colorScheme.onSurface,
    )
}

/**
 * Title for the decline-invite confirmation dialog, set semibold in the app's title font.
 */
internal val declineInviteDialogTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.dialog_decline_invite_title),
        fontWeight = FontWeight.SemiBold,
        fontFamily = TitleFontFamily,
    )
}

/**
 * Top-bar title; it uses the same title font as the dialog title, but at the default weight.
 */
internal val notificationsCenterTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.notifications_center_title),
        fontFamily = TitleFontFamily,
    )
}

/**
 * The content description is a fixed literal rather than a string resource, so it does not follow
 * the app's resource localization.
 */
internal val backIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Назад",
    )
}

/**
 * Added as the last list item, giving 120.dp of blank space below the final notification.
 */
internal val listBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(120.dp))
}

// Loading state: three placeholder items stacked vertically
internal val placeholderList: @Composable LazyItemScope.() -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The Column spaces the three placeholders 16.dp apart.
        repeat(3) {
            NotificationItemPlaceholder()
        }
    }
}

/**
 * Sized to 20.dp, with an English content description so accessibility services can announce it.
 */
internal val acceptIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Check,
        contentDescription = "Accept",
        modifier = Modifier.size(20.dp),
    )
}

/**
 * Same 20.dp size as the accept icon, so the two action buttons match.
 */
internal val declineIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "Decline",
        modifier = Modifier.size(20.dp),
    )
}

/**
 * The description is null, so accessibility services treat this arrow as decorative.
 */
internal val forwardArrowIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = null,
    )
}

/**
 * Draws the same arrow as forwardArrowIcon, also with no content description.
 */
internal val chevronIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = null,
    )
}

/**
 * A third copy of the same decorative arrow; all three render identically.
 */
internal val trailingArrowIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = null,
    )
}
