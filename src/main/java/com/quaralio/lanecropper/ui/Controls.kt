/*
 * Lays out the crop toolbar, whose buttons and menus change the CropState directly, so the preview
 * redraws from the new state. ShapeMenu and AspectMenu each keep their own open flag. Each passes
 * OptionsPopup an item count and a builder for item i. LocalSheetVertical, which the dialog sets
 * in landscape, decides whether the same buttons go in a scrolling column or in a scrolling row.
 */
package com.quaralio.lanecropper.ui

import androidx.compose.ui.draw.drawBehind
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AspectRatio
import androidx.compose.material.icons.filled.Crop
import androidx.compose.material.icons.filled.Flip
import androidx.compose.material.icons.filled.Restore
import androidx.compose.material.icons.filled.RotateLeft
import androidx.compose.material.icons.filled.RotateRight
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.quaralio.lanecropper.CropState
import com.quaralio.lanecropper.CropperStyle
import com.quaralio.lanecropper.flipHorizontal
import com.quaralio.lanecropper.flipVertical
import com.quaralio.lanecropper.rotate
import com.quaralio.lanecropper.utils.scaleToFit
import com.quaralio.lanecropper.utils.translateTo

/** The crop tools: rotate, flip, shape and aspect choice, reset. */
@Composable
fun CropperControls(state: CropState, style: CropperStyle, modifier: Modifier = Modifier) {
    val vertical = LocalSheetVertical.current
    // One lambda holds every button, so the column and row layouts show the same set in the same
    // order.
    val buttons: @Composable () -> Unit = {
        IconButton(onClick = { state.rotate(clockwise = false) }) { Icon(Icons.Default.RotateLeft, "rotate left") }
        IconButton(onClick = { state.rotate(clockwise = true) }) { Icon(Icons.Default.RotateRight, "rotate right") }
        // A quarter turn swaps the axes, so the flip on screen is the other flip of the image.
        IconButton(onClick = { if ((state.transform.angle / 90) % 2 == 0) state.flipHorizontal() else state.flipVertical() }) {
            // Example: an angle of 270 gives 3, which is odd, so this button calls flipVertical.
            // An angle of -90 gives -1 % 2 = -1, which also counts as a quarter turn.
            Icon(Icons.Default.Flip, "flip horizontally")
        }
        IconButton(onClick = { if ((state.transform.angle / 90) % 2 == 0) state.flipVertical() else state.flipHorizontal() }) {
            // This mirrors the button above: on an even quarter count it flips the image
            // vertically, and on an odd one it flips it horizontally.
            Icon(Icons.Default.SwapVert, "flip vertically")
        }
        if (style.shapes.size > 1) ShapeMenu(state, style)
        AspectMenu(state, style)
        IconButton(onClick = { state.reset() }) { Icon(Icons.Default.Restore, "reset") }
    }
    // The panel is 90% opaque, so the image stays faintly visible behind the buttons.
    Surface(modifier.padding(8.dp), shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.surface.copy(alpha = .9f)) {
        // Scrolling keeps every button reachable when the panel is shorter than the buttons need.
        if (vertical) Column(Modifier.verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally) { buttons() }
        else Row(Modifier.horizontalScroll(rememberScrollState()), verticalAlignment = Alignment.CenterVertically) { buttons() }
    }
}

@Composable
private fun ShapeMenu(state: CropState, style: CropperStyle) {
    // The menu closes both on dismiss and after a pick, so each choice takes a fresh tap on the
    // menu icon.
    var open by remember { mutableStateOf(false) }
    IconButton(onClick = { open = true }) { Icon(Icons.Default.Crop, "crop shape") }
    if (open) OptionsPopup(onDismissRequest = { open = false }, count = style.shapes.size) { i ->
        val shape = style.shapes[i]
        // The current shape is found by equality with each entry and shown in the primary colour.
        val color = if (state.shape == shape) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
        IconButton(onClick = { state.shape = shape; open = false }) {
            Box(Modifier.size(24.dp).drawBehind {
                // Each icon is drawn from the shape's own path at the 24 dp box size, so the menu
                // shows exactly the outline the preview clips with.
                drawPath(shape.createPath(size), color, style = Stroke(2.dp.toPx()))
            })
        }
    }
}

@Composable
private fun AspectMenu(state: CropState, style: CropperStyle) {
    var open by remember { mutableStateOf(false) }
    IconButton(onClick = { open = true }) { Icon(Icons.Default.AspectRatio, "aspect ratio") }
    // The count has one more item than there are aspects, because index 0 is the free option.
    if (open) OptionsPopup(onDismissRequest = { open = false }, count = style.aspects.size + 1) { i ->
        if (i == 0) {
            // The first item frees the aspect.
            TextButton(onClick = { state.aspectLock = false; open = false }) {
                // The free option is highlighted while no aspect is locked.
                Text("free", color = if (state.aspectLock) Color.Unspecified else MaterialTheme.colorScheme.primary)
            }
        } else {
            // The index is shifted by one to skip the free item.
            val ratio = style.aspects[i - 1]
            // The starting rect has the ratio's own numbers as its size, for example 16 by 9, so
            // only its proportion matters before it is fitted. Once locked, preview drags keep the
            // proportion of the region set here.
            TextButton(onClick = {
                // The largest region of this ratio that fits the image, centred on it.
                val bounds = state.imgRect
                state.region = Rect(Offset.Zero, Size(ratio.width.toFloat(), ratio.height.toFloat()))
                    .scaleToFit(bounds).translateTo(bounds)
                state.aspectLock = true
                open = false
            }) { Text("${ratio.width}:${ratio.height}") }
        }
    }
}
