/*
 * Hosts one crop session in a full-screen dialog: a top bar, and under it a box where the controls
 * are layered over the preview. The orientation is read here and published through
 * LocalSheetVertical, which DefaultControls and CropperControls both read. Every way out ends in
 * state.done: dismissing the dialog or pressing Close passes false, and pressing Check passes
 * true.
 */
package com.quaralio.lanecropper.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.unit.dp
import android.content.res.Configuration
import com.quaralio.lanecropper.CropState
import com.quaralio.lanecropper.CropperStyle
import com.quaralio.lanecropper.DefaultCropperStyle

/**
 * The full-screen crop dialog for state. Dismissing it cancels the crop; the default top bar
 * cancels with Close and accepts with Check.
 */
@Composable
fun ImageCropperDialog(
    state: CropState,
    style: CropperStyle = DefaultCropperStyle,
    dialogProperties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false, dismissOnClickOutside = false),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    shape: Shape = RectangleShape,
    topBar: @Composable (CropState) -> Unit = { DefaultTopBar(it) },
    cropControls: @Composable BoxScope.(CropState) -> Unit = { DefaultControls(it, style) },
) {
    // With the default properties outside clicks do not dismiss, so this runs on other dismiss
    // requests, such as back.
    Dialog(onDismissRequest = { state.done(accept = false) }, properties = dialogProperties) {
        val vertical = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
        CompositionLocalProvider(LocalSheetVertical provides vertical) {
            // White content colour keeps the default icons visible on the dark default background.
            Surface(Modifier.fillMaxSize().padding(contentPadding), shape = shape, color = style.backgroundColor, contentColor = Color.White) {
                Column {
                    topBar(state)
                    // The weight gives the preview all the height left below the top bar, and
                    // clipping keeps a zoomed image from drawing over the bar.
                    Box(Modifier.weight(1f).fillMaxWidth().clipToBounds().background(style.backgroundColor)) {
                        CropperPreview(state, style, Modifier.fillMaxSize())
                        // Placed after the preview, the controls draw above it and are hit first
                        // by touches on them.
                        cropControls(state)
                    }
                }
            }
        }
    }
}

@Composable
private fun DefaultTopBar(state: CropState) {
    Row(Modifier.fillMaxWidth()) {
        IconButton(onClick = { state.done(accept = false) }) { Icon(Icons.Default.Close, "cancel") }
        Box(Modifier.weight(1f))
        // Check is disabled once the state reports itself accepted, so repeated taps do not accept
        // again.
        IconButton(onClick = { state.done(accept = true) }, enabled = !state.accepted) { Icon(Icons.Default.Check, "done") }
    }
}

@Composable
private fun BoxScope.DefaultControls(state: CropState, style: CropperStyle) {
    val vertical = LocalSheetVertical.current
    // In landscape the controls column sits centred on the right edge; otherwise the row sits
    // centred at the bottom.
    CropperControls(state, style, Modifier.align(if (vertical) Alignment.CenterEnd else Alignment.BottomCenter))
}
