/*
 * Shows the image under a pan-and-zoom view matrix and lets the user edit the crop region, which
 * CropState keeps in image coordinates. Each drag maps the region into view coordinates, changes
 * it there, and maps it back through the inverse matrix. Both gesture callback objects share a
 * one-slot DragTarget array. The first drag event fills that slot and dragEnd clears it, and zoom
 * acts only while the slot holds a target with no flags.
 */
package com.quaralio.lanecropper.ui

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.quaralio.lanecropper.CropState
import com.quaralio.lanecropper.CropperStyle
import com.quaralio.lanecropper.asMatrix
import com.quaralio.lanecropper.images.rememberLoadedImage
import com.quaralio.lanecropper.utils.ViewMatImpl
import com.quaralio.lanecropper.utils.compose.DragState
import com.quaralio.lanecropper.utils.compose.ZoomState
import com.quaralio.lanecropper.utils.compose.onGestures
import com.quaralio.lanecropper.utils.compose.rememberGestureState
import com.quaralio.lanecropper.utils.multiplyCopy
import com.quaralio.lanecropper.utils.resizeEdges
import kotlin.math.abs
import kotlinx.coroutines.launch

/** What a drag moves: the edges it grabbed, the whole region, or (with no flag) the view. */
private class DragTarget(val left: Boolean, val top: Boolean, val right: Boolean, val bottom: Boolean, val move: Boolean)

/**
 * The image under its transform, fitted into the view, with the area outside the crop shape dimmed
 * and the frame drawn on top. Dragging an edge or corner resizes the region, dragging inside it
 * moves it, and dragging or pinching elsewhere pans and zooms the view.
 */
@Composable
fun CropperPreview(state: CropState, style: CropperStyle, modifier: Modifier = Modifier) {
    /**
     * Remembered, so pan and zoom survive recomposition.
     */
    val viewMat = remember { ViewMatImpl() }
    var view by remember { mutableStateOf(IntSize.Zero) }
    val touchRad = with(LocalDensity.current) { style.touchRad.toPx() }
    /**
     * The area is inset by touchRad on every side, so handles on a region fitted to it stay within
     * reach. Example: a 1080 by 1920 view with a 50 px radius gives (50, 50, 1030, 1870).
     */
    val viewRect = Rect(touchRad, touchRad, view.width - touchRad, view.height - touchRad)
    val scope = rememberCoroutineScope()

    // Fit the transformed image into the view when the view or the transform changes.
    LaunchedEffect(viewRect, state.transform) {
        // Before the first layout the view is zero, which would give a negative width here.
        if (viewRect.width <= 0f || viewRect.height <= 0f) return@LaunchedEffect
        viewMat.setMapping(Matrix(viewMat.getMatrix()).map(state.imgRect), viewRect)
    }

    val viewMatrix = viewMat.getMatrix()
    // Kept while view and transform stay, since the image loader is keyed on this array.
    val imgMatrix = remember(viewMatrix, state.transform) { multiplyCopy(state.transform.asMatrix(state.imageSrc.size), viewMatrix) }
    /**
     * This may be null until loading completes, and the Canvas then draws only the overlay and
     * frame.
     */
    val image = rememberLoadedImage(state.imageSrc, view, imgMatrix)
    val regionInView = Matrix(viewMatrix).map(state.region)

    /**
     * A plain array rather than snapshot state, so that writes from the gesture callbacks never
     * trigger recomposition.
     */
    val target = remember { arrayOfNulls<DragTarget>(1) }
    val gestures = rememberGestureState(
        zoomState = object : ZoomState {
            override fun zoomTransform(zoom: Float, centroidX: Float, centroidY: Float) {
                val t = target[0]
                // A null target means no drag event has arrived yet, so a pinch only zooms once a
                // drag has started away from the region.
                if (t != null && !t.left && !t.top && !t.right && !t.bottom && !t.move) {
                    viewMat.zoomAt(Offset(centroidX, centroidY), zoom)
                }
            }

            override fun zoomEnd() {}

            override fun zoomBy(x: Float, y: Float) {}
        },
        dragState = object : DragState {
            override fun dragTransform(centroidX: Float, centroidY: Float, panX: Float, panY: Float) {
                val pan = Offset(panX, panY)
                val old = Matrix(viewMat.getMatrix()).map(state.region)
                // On the first event, subtracting the pan from the centroid recovers where the
                // finger went down, and the target is picked there.
                val t = target[0] ?: run {
                    val start = Offset(centroidX, centroidY) - pan
                    viewMat.setOrigin(start)
                    pickTarget(old, start, touchRad).also { target[0] = it }
                }
                if (t.move) {
                    // Example: a pan of (10, -5) screen pixels moves the region by (5, -2.5) image
                    // pixels when the view shows the image at twice its size.
                    state.region = Matrix(viewMat.getInverseMatrix()).map(old.translate(pan))
                } else if (t.left || t.top || t.right || t.bottom) {
                    // Each grabbed edge follows the pan but stops 2 * touchRad short of the
                    // opposite edge. Example: left 100, right 300, touchRad 40 and a pan of 250
                    // give a left of min(350, 220) = 220.
                    var r = Rect(
                        if (t.left) minOf(old.left + pan.x, old.right - 2 * touchRad) else old.left,
                        if (t.top) minOf(old.top + pan.y, old.bottom - 2 * touchRad) else old.top,
                        if (t.right) maxOf(old.right + pan.x, old.left + 2 * touchRad) else old.right,
                        if (t.bottom) maxOf(old.bottom + pan.y, old.top + 2 * touchRad) else old.bottom,
                    )
                    if (state.aspectLock) {
                        val aspect = old.width / old.height
                        // Grabbing the left or right edge lets the width drive the height, and any
                        // other grab lets the height drive the width. Example: an old region of
                        // 400 by 300 dragged to a width of 480 becomes 480 by 360.
                        val size = if (t.left || t.right) Size(r.width, r.width / aspect)
                        else Size(r.height * aspect, r.height)
                        r = r.resizeEdges(old, size)
                    }
                    state.region = Matrix(viewMat.getInverseMatrix()).map(r)
                }
            }

            override fun dragEnd() {
                // The comparison with true makes a null target count as not edited.
                val edited = target[0]?.let { it.move || it.left || it.top || it.right || it.bottom } == true
                // Clearing the slot makes the next drag pick its target again.
                target[0] = null
                if (edited && style.autoZoom) scope.launch {
                    viewMat.animateToRect(Matrix(viewMat.getMatrix()).map(state.region), viewRect)
                }
            }

            override fun dragBy(x: Float, y: Float) {}
        },
    )

    Canvas(modifier.onSizeChanged { view = it }.onGestures(gestures)) {
        withTransform({ transform(Matrix(imgMatrix)) }) {
            image?.let {
                val subset = it.params.subset
                // Only the loaded part of the image is drawn, at its offset and size in image
                // coordinates.
                drawImage(it.bmp, dstOffset = IntOffset(subset.left, subset.top), dstSize = subset.size)
            }
        }
        // The path is built at the region's size and then moved to the region's top-left corner.
        val path = state.shape.createPath(regionInView.size).apply { translate(regionInView.topLeft) }
        // The Difference clip dims everything outside the crop shape and leaves the inside clear.
        clipPath(path, ClipOp.Difference) { drawRect(style.overlay) }
        with(style) { drawFrame(regionInView) }
    }
}

/**
 * Example: for region (100, 100, 300, 200) with rad 20, the point (110, 150) grabs the left edge
 * only. The point (200, 150) moves the region. The point (500, 500) sets no flag at all. The
 * ranges widened by rad let a touch just outside a corner grab both edges. Left wins over right
 * and top wins over bottom when a narrow region puts both within reach.
 */
private fun pickTarget(region: Rect, at: Offset, rad: Float): DragTarget {
    val inY = at.y in region.top - rad..region.bottom + rad
    val inX = at.x in region.left - rad..region.right + rad
    val left = inY && abs(at.x - region.left) < rad
    val right = inY && !left && abs(at.x - region.right) < rad
    val top = inX && abs(at.y - region.top) < rad
    val bottom = inX && !top && abs(at.y - region.bottom) < rad
    val move = !left && !right && !top && !bottom && region.contains(at)
    return DragTarget(left, top, right, bottom, move)
}
