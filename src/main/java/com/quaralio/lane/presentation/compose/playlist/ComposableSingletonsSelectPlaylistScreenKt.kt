/*
 * Holds one prebuilt composable lambda that draws the back arrow for the select playlist screen.
 * It is created once and reused by every composition.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda; the runtime tells it apart by its key.
@JvmField
val selectPlaylistBackIconContent: ComposableLambda = composableLambdaInstance(
    1273087791,
    false,
    @Composable { SelectPlaylistBackIcon() }
)

/**
 * Unlike the other back icons, this content description is a different literal from "Back". It is
 * not read from string resources, so it does not follow the device locale.
 */
@Composable
private fun SelectPlaylistBackIcon() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Назад")
}
