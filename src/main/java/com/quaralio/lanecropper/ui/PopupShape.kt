package com.quaralio.lanecropper.ui

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

/** True when the crop controls stand in a column beside the image rather than in a row below. */
val LocalSheetVertical = staticCompositionLocalOf { false }

enum class PopupSide { Start, End, Top, Bottom }

/**
 * A rounded box with a small tail on the edge facing the anchor, the anchor being given relative
 * to the popup's top-left corner. The tail is tip long and stays clear of the corners.
 */
internal fun popupOutlineBuilder(anchor: IntOffset, tip: Float): Path.(Size, LayoutDirection) -> Unit =
    { size, _ ->
        addRoundRect(RoundRect(Rect(0f, 0f, size.width, size.height), CornerRadius(tip)))
        val x = anchor.x.toFloat().coerceAtMost(size.width - 2 * tip).coerceAtLeast(2 * tip)
        val y = anchor.y.toFloat().coerceAtMost(size.height - 2 * tip).coerceAtLeast(2 * tip)
        when {
            anchor.y >= size.height -> { moveTo(x - tip, size.height); lineTo(x, size.height + tip); lineTo(x + tip, size.height) }
            anchor.y <= 0 -> { moveTo(x - tip, 0f); lineTo(x, -tip); lineTo(x + tip, 0f) }
            anchor.x >= size.width -> { moveTo(size.width, y - tip); lineTo(size.width + tip, y); lineTo(size.width, y + tip) }
            else -> { moveTo(0f, y - tip); lineTo(-tip, y); lineTo(0f, y + tip) }
        }
        close()
    }
