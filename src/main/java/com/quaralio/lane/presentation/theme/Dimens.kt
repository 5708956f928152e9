package com.quaralio.lane.presentation.theme

import androidx.compose.ui.unit.dp

// The bottom bar takes 72dp over the navigation bar inset and the mini player sits 77dp above
// that inset, so list ends and floating buttons keep 160dp clear of the screen bottom.
val ContentBottomPadding = 160.dp
val bottomBarPadding = 160.dp
val BottomSpacerHeight = 160.dp
val FloatingButtonBottomPadding = 160.dp

val ListTopSpacing = 8.dp

/** Stands in for the home history rows while they load. */
val SpacerSize = 60.dp
