/*
 * Shows count options in a popup placed next to the composable that holds it, with an outline
 * built from where the anchor lies relative to the popup. OptionsPopup picks the side and list
 * direction from LocalSheetVertical, gives Popup a position provider, and keeps the anchor offset
 * in remembered state. When Popup asks for a position, the provider places the popup, keeps it
 * inside the window, then reports the anchor's center relative to the popup's top-left corner.
 * Writing that offset into state makes popupShape rebuild the outline, so the shape follows the
 * position calculation.
 */
package com.quaralio.lanecropper.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.abs
import kotlin.math.min

/**
 * Each lazy list calls content once per shown index in 0 until count, so a count of zero gives an
 * empty surface; onDismissRequest goes straight to Popup.
 */
@Composable
fun OptionsPopup(
    onDismissRequest: () -> Unit,
    count: Int,
    content: @Composable (Int) -> Unit,
) {
    // Starts at zero, so the outline is built for (0,0) until the provider's first
    // calculatePosition writes the real offset and triggers recomposition.
    var anchor by remember { mutableStateOf(IntOffset.Zero) }

    // Beside the anchor on a vertical sheet, above it otherwise
    val sheetVertical = LocalSheetVertical.current
    val side: PopupSide = if (sheetVertical) PopupSide.Start else PopupSide.Top
    // Popup calls calculatePosition during its own layout, and that call is where the anchor state
    // gets updated.
    Popup(
        popupPositionProvider = rememberPopupPos(side) { anchor = it },
        onDismissRequest = onDismissRequest,
    ) {
        Surface(
            shape = popupShape(anchor), // tail
            elevation = 8.dp,
        ) {
            if (sheetVertical) {
                LazyColumn {
                    items(count) {
                        content(it)
                    }
                }
            } else {
                LazyRow {
                    items(count) {
                        content(it)
                    }
                }
            }
        }
    }
}

@Composable
private fun popupShape(offset: IntOffset): Shape {
    val density = LocalDensity.current
    val innerArrowTipOffsetPx = with(density) { 8.dp.toPx() }
    // Keyed on the offset only, so a new GenericShape is built each time the anchor moves relative
    // to the popup; 8dp reaches popupOutlineBuilder in pixels for the current density.
    return remember(offset) {
        GenericShape(
            builder = popupOutlineBuilder(offset, innerArrowTipOffsetPx),
        )
    }
}

/**
 * Returns a new provider object on each call; it holds no state and reports every computed anchor
 * offset through onPositionChanged.
 */
@Composable
private fun rememberPopupPos(
    side: PopupSide,
    onPositionChanged: (IntOffset) -> Unit,
) = object : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val tooltipArea = IntRect(
            offset = IntOffset.Zero,
            size = popupContentSize,
        )

        // Anchor bounds grown by a tenth of their smaller side
        val tolerance = (min(abs(anchorBounds.width), abs(anchorBounds.height)) / 10)
        // Example: anchor (200,300)-(300,340) is 100x40, so tolerance is 40/10 = 4 and the
        // expanded bounds are (196,296)-(304,344); integer division gives no margin when either
        // side is under 10 px.
        val expandedAnchorBounds = IntRect(
            left = anchorBounds.left - tolerance,
            top = anchorBounds.top - tolerance,
            right = anchorBounds.right + tolerance,
            bottom = anchorBounds.bottom + tolerance,
        )

        val tooltipAnchorSpace = IntRect(
            offset = IntOffset.Zero,
            size = windowSize,
        )

        // Start and End sit beside the anchor and flip with layout direction, so Start is left in
        // LTR and right in RTL; other sides center, so an 80x30 popup on Top gets x = 250 - 40 =
        // 210.
        val positionX: Int =
            if (side == PopupSide.Start || side == PopupSide.End) {
                if (side == PopupSide.Start && layoutDirection == LayoutDirection.Ltr ||
                    side == PopupSide.End && layoutDirection == LayoutDirection.Rtl
                ) {
                    // Align the popup by its right edge to the left of the parent item's layout bounds
                    expandedAnchorBounds.left - tooltipArea.right
                } else {
                    // Align the popup by its left edge to the right of the parent item's layout bounds
                    expandedAnchorBounds.right - tooltipArea.left
                }
            } else {
                // center horizontally on the anchor
                expandedAnchorBounds.center.x - tooltipArea.center.x
            }

        // Top puts the popup's bottom edge on the expanded top, other non-beside sides put its top
        // edge on the expanded bottom; the example gives y = 296 - 30 = 266.
        val positionY: Int =
            if (side == PopupSide.Start || side == PopupSide.End) {
                // center vertically on the anchor
                expandedAnchorBounds.center.y - tooltipArea.center.y
            } else {
                if (side == PopupSide.Top) {
                    // align the bottom edge
                    expandedAnchorBounds.top - tooltipArea.bottom
                } else {
                    // align the top edge
                    expandedAnchorBounds.bottom - tooltipArea.top
                }
            }

        val tooltipOffset = tooltipArea.translate(positionX, positionY)

        // Keep the popup inside the window
        var adjustedX = tooltipOffset.topLeft.x
        var adjustedY = tooltipOffset.topLeft.y
        // Right and bottom overflow is pulled back first, then left and top are raised to zero, so
        // a popup larger than the window keeps its top-left corner visible.
        if (tooltipOffset.right > tooltipAnchorSpace.right) {
            adjustedX += tooltipAnchorSpace.right - tooltipOffset.right
        }
        if (tooltipOffset.bottom > tooltipAnchorSpace.bottom) {
            adjustedY += tooltipAnchorSpace.bottom - tooltipOffset.bottom
        }
        adjustedX = maxOf(adjustedX, tooltipAnchorSpace.left)
        adjustedY = maxOf(adjustedY, tooltipAnchorSpace.top)

        val finalTooltipOffset = IntRect(IntOffset(adjustedX, adjustedY), tooltipOffset.size)

        // anchor center relative to the popup's top-left corner
        val globalAnchorBounds = anchorBounds.center - finalTooltipOffset.topLeft

        // With the example and no clamping, anchor center (250,320) minus (210,266) reports
        // (40,54), which becomes the anchor state and the shape key.
        onPositionChanged(globalAnchorBounds)

        return finalTooltipOffset.topLeft
    }
}
