/*
 * Two shared lazy-list item bodies: a gap of SpacerSize height and the home feed placeholder.
 */
package com.quaralio.lane.presentation.compose.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quaralio.lane.presentation.theme.SpacerSize

/**
 * Kept as top-level values so every caller passes the same lambda instance.
 */
internal val spacerLambda: @Composable LazyItemScope.() -> Unit =
    @Composable { Spacer(Modifier.height(SpacerSize)) }

internal val placeholderLambda: @Composable LazyItemScope.() -> Unit =
    @Composable { HomeFeedPlaceholder() }
