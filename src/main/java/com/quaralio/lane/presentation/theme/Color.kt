package com.quaralio.lane.presentation.theme

import androidx.compose.ui.graphics.Color

/** The brand colour (R.color.lane_primary); the colour schemes use it as primary. */
val brandColor = Color(0xFF7C4DFF)

/** Behind a playlist row dragged right (add to queue); its icon is drawn black on it. */
val SwipeActionColor = Color(0xFFA5F0C5)

/** Platform colours as ARGB, read as Color(spotifyColor). */
const val spotifyColor: Long = 0xFF1DB954
const val soundCloudColor: Long = 0xFFFF5500
