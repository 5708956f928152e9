/*
 * Holds one prebuilt composable lambda for the playlist edit form. It takes a RowScope argument,
 * like a row content slot, and shows the localized back label as text.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.quaralio.lane.R

// Shared composable lambda; the runtime tells it apart by its key.
@JvmField
val playlistEditBackButtonContent: ComposableLambda = composableLambdaInstance(
    1816581948,
    false,
    @Composable { scope: RowScope -> PlaylistEditBack() })

/**
 * No size, weight or color is set here, so all three come from the surrounding text style.
 */
@Composable
private fun PlaylistEditBack(): Unit = run {
    Text(text = stringResource(id = R.string.back))
}
