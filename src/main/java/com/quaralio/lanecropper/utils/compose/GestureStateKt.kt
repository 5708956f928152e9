/*
 * Turns pointer input on a Compose element into calls on a GestureState's tap, drag and zoom
 * handlers, and builds a remembered GestureState whose missing handlers do nothing. onGestures
 * runs three coroutines on one pointer stream: tap detection, transform detection that forwards
 * pan and zoom, and a tracker that counts pointers and calls dragEnd and zoomEnd once every
 * pointer is up. The transform detector and the tracker share gestureData, and the tracker
 * replaces it before each gesture's first down.
 */
package com.quaralio.lanecropper.utils.compose

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.math.max

fun Modifier.onGestures(
    state: GestureState
): Modifier {
    // The key is Unit, so this block never restarts; it picks up new handlers only because the
    // GestureState getters read them on every call.
    return pointerInput(Unit) {
        coroutineScope {
            // This is a var because the tracker swaps in a fresh object per gesture; the transform
            // lambda reads the variable on each event, so it flags the current gesture.
            var gestureData = GestureData()
            launch {
                // A long press reaches onTapDown and a completed tap reaches onTapUp, both with
                // the pointer's local offset.
                detectTapGestures(
                    onLongPress = { offset -> state.tapState.onTapDown(offset.x, offset.y) },
                    onTap = { offset -> state.tapState.onTapUp(offset.x, offset.y) },
                )
            }
            launch {
                detectTransformGestures { centroid, pan, zoom, rotation ->
                    gestureData.also {
                        // Both flags are set on any transform event, even a pure pan, so a
                        // finished pan also triggers zoomEnd.
                        it.isDragging = true
                        it.isZooming = true
                    }
                    state.dragState.dragTransform(centroid.x, centroid.y, pan.x, pan.y)
                    state.zoomState.zoomTransform(zoom, centroid.x, centroid.y)
                }
            }
            // Follows the pointers of each gesture and reports the end of drag and zoom once all are up
            launch {
                forEachGesture {
                    awaitPointerEventScope {
                        gestureData = GestureData()
                        gestureData.apply {
                            // Passing requireUnconsumed = false lets the tracker see the down even
                            // if another detector has already consumed it.
                            awaitFirstDown(requireUnconsumed = false).apply {
                                pointerId = id
                                downPosition = position
                                pointerCount = 1
                                maxPointerCount = 1
                            }
                        }
                        while (gestureData.pointerCount > 0) {
                            // The Initial pass lets the tracker see each change before the
                            // detectors handle it in the Main pass.
                            val event = awaitPointerEvent(PointerEventPass.Initial)
                            // This prefers the change for the tracked pointer and otherwise takes
                            // the first pressed one. For example, with two fingers down the first
                            // lifts: the count drops from 2 to 1, and on the next event the second
                            // finger becomes the tracked pointer.
                            val currentPointer = event.changes.run {
                                var pr: PointerInputChange? = null
                                forEach {
                                    when {
                                        it.changedToDown() -> {
                                            gestureData.pointerCount++
                                        }
                                        it.changedToUp() -> gestureData.pointerCount--
                                    }
                                    gestureData.maxPointerCount = max(gestureData.maxPointerCount, gestureData.pointerCount)
                                    if (it.id == gestureData.pointerId) {
                                        pr = it
                                    }
                                }
                                pr
                            } ?: event.changes.firstOrNull { it.pressed }
                            // With no matching or pressed change, this event is skipped, and the
                            // loop condition decides whether the gesture is over.
                            if (currentPointer == null) {
                                continue
                            }
                            val pointerId = currentPointer.id
                            val position = currentPointer.position
                            gestureData.currentPosition = position

                            // When the tracked pointer changes, the anchor moves to its current
                            // position.
                            if (gestureData.pointerId != pointerId) {
                                gestureData.anchorPosition = gestureData.currentPosition
                                gestureData.pointerId = pointerId
                            }
                        }
                        // This runs only after the count reaches zero, so the end callbacks fire
                        // once per gesture.
                        with(gestureData) {
                            if (isDragging)
                                state.dragState.dragEnd()
                            if (isZooming)
                                state.zoomState.zoomEnd()
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun rememberGestureState(
    zoomState: ZoomState? = null, dragState: DragState? = null, tapState: TapState? = null
): GestureState {
    // Fallback objects are rebuilt on each recomposition, but rememberUpdatedState keeps the same
    // holder and only swaps its value.
    val zoomStateRef = rememberUpdatedState(zoomState ?: object : ZoomState {
        override fun zoomTransform(zoom: Float, centroidX: Float, centroidY: Float) {}

        override fun zoomEnd() {}

        override fun zoomBy(x: Float, y: Float) {}
    })
    val dragStateRef = rememberUpdatedState(dragState ?: object : DragState {
        override fun dragTransform(centroidX: Float, centroidY: Float, panX: Float, panY: Float) {}

        override fun dragEnd() {}

        override fun dragBy(x: Float, y: Float) {}
    })
    val tapStateRef = rememberUpdatedState(tapState ?: object : TapState {
        override fun onTapUp(x: Float, y: Float) {}

        override fun onTapDown(x: Float, y: Float) {}
    })
    // The getters read the holders on every access, so the long-lived input block always calls the
    // latest handlers.
    return object : GestureState {
        override val zoomState: ZoomState
            get() = zoomStateRef.value
        override val dragState: DragState
            get() = dragStateRef.value
        override val tapState: TapState
            get() = tapStateRef.value
    }
}
