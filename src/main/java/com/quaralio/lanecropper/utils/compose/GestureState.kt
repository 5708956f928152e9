package com.quaralio.lanecropper.utils.compose

import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

/** Pinch zoom about a centroid, reported by Modifier.onGestures. */
interface ZoomState {
    fun zoomTransform(zoom: Float, centroidX: Float, centroidY: Float)
    fun zoomEnd()
    fun zoomBy(x: Float, y: Float)
}

/** Drags, reported as the current centroid and the pan since the last event. */
interface DragState {
    fun dragTransform(centroidX: Float, centroidY: Float, panX: Float, panY: Float)
    fun dragEnd()
    fun dragBy(x: Float, y: Float)
}

interface TapState {
    fun onTapUp(x: Float, y: Float)
    fun onTapDown(x: Float, y: Float)
}

@Stable
interface GestureState {
    val zoomState: ZoomState
    val dragState: DragState
    val tapState: TapState
}

/** What onGestures tracks of one gesture, from the first down until every pointer is up. */
class GestureData {
    var isDragging = false
    var isZooming = false
    var pointerId: PointerId? = null
    var downPosition = Offset.Zero
    var currentPosition = Offset.Zero
    var anchorPosition = Offset.Zero
    var pointerCount = 0
    var maxPointerCount = 0
}
