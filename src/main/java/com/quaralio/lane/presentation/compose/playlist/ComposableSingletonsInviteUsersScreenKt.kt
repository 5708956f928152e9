/*
 * Prebuilds three composable lambdas for the invite users screen: a localized title, a back arrow,
 * and a loading indicator shaped as lazy list item content. Each is a top-level value made once
 * and reused by every composition. Each one calls a private composable defined below.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaralio.lane.R
import com.quaralio.lane.presentation.theme.titleFontFamily

// Shared composable lambdas; the runtime tells them apart by their keys.
@JvmField
val inviteUsersTitleContent: ComposableLambda = composableLambdaInstance(
    -450565664,
    false,
    @Composable { InviteUsersTitle() }
)

@JvmField
val inviteUsersBackIconContent: ComposableLambda = composableLambdaInstance(
    1912970560,
    false,
    @Composable { InviteUsersBackIcon() }
)

/**
 * The LazyItemScope argument gives it the shape of a lazy list item's content.
 */
@JvmField
val inviteUsersLoadingItemContent: ComposableLambda = composableLambdaInstance(
    -1039388743,
    false,
    @Composable { scope: LazyItemScope ->
        InviteUsersLoading()
    }
)

/**
 * Uses the same 20sp size and titleFontFamily as the collaborators list title, so these headers
 * match.
 */
@Composable
private fun InviteUsersTitle() {
    Text(
        text = stringResource(id = R.string.invite_users_title),
        fontSize = 20.sp,
        fontFamily = titleFontFamily
    )
}

/**
 * Draws the same icon as the collaborators screen's back icon. That function is private to its own
 * file and cannot be reached from here.
 */
@Composable
private fun InviteUsersBackIcon() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Back"
    )
}

/**
 * Padding is applied after fillMaxSize. The spinner is therefore centered in the space left once
 * 16dp is taken from each edge.
 */
@Composable
private fun InviteUsersLoading() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}
