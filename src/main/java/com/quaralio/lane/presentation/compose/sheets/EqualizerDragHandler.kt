/*
 * Handles a drag over an equalizer: each move is consumed, and when a band is selected its
 * vertical pointer position becomes a gain clamped to 0..1. That gain goes two ways: as a full
 * band list sent to the view model from a launched coroutine, and as a direct write into the
 * controller's gain array followed by applyBandGains.
 */
package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import com.quaralio.lane.presentation.compose.player.PlayerViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EqualizerDragHandler(
    val selectedIndex: Ref.IntRef,
    val width: Float,
    val scope: CoroutineScope,
    val viewModel: PlayerViewModel,
    val bands: List<*>,
) : (PointerInputChange, Offset) -> Unit {

    override fun invoke(change: PointerInputChange, delta: Offset) {
        val index = this.selectedIndex.element
        val lane = this

        change.consume()
        if (index != -1) {
            val currentWidth = lane.width
            // Top of the area maps to 1, bottom to 0
            val rawValue = 1.0f - change.position.y / currentWidth
            // Clamping covers drags past either edge: y = -30 with width 300 gives 1.1, which is
            // kept as 1, while y = 75 gives 0.75.
            val gain = rawValue.coerceIn(0.0f, 1.0f)
            val label = bands
            lane.scope.launch {
                // The moved band joins the others as the "Custom" preset.
                lane.viewModel.updateValues(label.mapIndexed { i, value -> if (i == index) gain else value as Float })
            }
            val controller = lane.viewModel.equalizerController
            // -1 is already excluded above, and this check also skips indices beyond the
            // controller's array, while the view model update launched above still runs.
            if (index >= 0 && index < controller.bandGains.size) {
                val gains = controller.bandGains
                gains[index] = gain
                controller.applyBandGains()
            }
        }
    }
}
