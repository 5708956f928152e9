/*
 * Dispatches on branch. Tag 0 continues an animation with the AnimationScope held in scopeRef. Tag
 * 1 writes a graphics-layer value from a stored fraction or the list's scroll position. Other tags
 * take an Offset, set dragging, send haptic feedback and turn its y into a fraction. Tags 1 and 2
 * both scale by extent minus offset.
 */
package androidx.compose.animation.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlin.jvm.internal.Ref

// Function1 whose body is selected by `branch`, fixed at construction.
class i(
    val source: Any?,
    val offset: Float,
    val state: Any?,
    val flag: State<*>,
    val scale: Any?,
    val branch: Int,
) : Function1<Any?, Unit> {

    /**
     * Puts offset second and selects branch 1, so this form always builds the scroll-driven layer
     * callback.
     */
    constructor(
        offset: Float,
        source: LazyListState,
        state: MutableFloatState,
        flag: MutableState<*>,
        scale: MutableFloatState,
    ) : this(source, offset, state, flag, scale, 1)

    override fun invoke(argument: Any?) {
        when (branch) {
            0 -> {
                val scopeRef = source as Ref.ObjectRef<Any?>
                val animation = state as Animation<Any, AnimationVector>
                val animationState = flag as AnimationState<Any, AnimationVector>
                val onFinished = scale as Function1<Any, Unit>
                val frameTime = argument as Long
                // The cast requires scopeRef.element to already hold an AnimationScope, such as
                // the one g stores.
                val scope = scopeRef.element
                i(scope as AnimationScope<Any, AnimationVector>, frameTime, offset, animation, animationState, onFinished)
                return
            }
            1 -> {
                val listState = source as LazyListState
                val extent = state as FloatState
                val useFraction = flag as State<Boolean>
                val fraction = scale as MutableFloatState
                val layerScope = argument as GraphicsLayerScope
                val range = extent.a() - offset
                // When extent does not exceed offset, 0 is written and no progress is computed.
                if (range <= 0f) {
                    layerScope.e(0f)
                    return
                }
                val progress: Float
                val fromState = useFraction.value == true
                if (fromState) {
                    progress = fraction.a()
                } else {
                    val layoutInfo = listState.j()
                    val totalItems = layoutInfo.f()
                    // An empty list gives 0, which avoids dividing by zero.
                    if (totalItems == 0) {
                        progress = 0f
                    } else {
                        val firstIndex = listState.h()
                        val scrollOffset = listState.i()
                        val visibleItems = layoutInfo.g()
                        // With no visible item, itemSize is 0 and the partial term drops out. For
                        // example, firstIndex 3, scrollOffset 50, itemSize 200 and 20 items give
                        // (0.25 + 3) / 20 = 0.1625.
                        val itemSize = if (visibleItems.isEmpty()) 0 else visibleItems[0].size
                        val indexValue = firstIndex.toFloat()
                        // Scroll position in items, including the partial first item
                        progress = (if (itemSize > 0) (scrollOffset.toFloat() / itemSize.toFloat()) + indexValue else indexValue) / totalItems.toFloat()
                    }
                }
                // Progress scales the range, so 0.1625 with a range of 400 writes 65.
                layerScope.e(progress * range)
                return
            }
            else -> {
                val hapticFeedback = source as HapticFeedback
                val dragging = state as MutableState<Boolean>
                val extent = flag as MutableFloatState
                val fraction = scale as MutableFloatState
                val position = argument as Offset
                // dragging and haptic feedback happen before the range check, so they occur even
                // when no fraction is written.
                dragging.value = true
                hapticFeedback.a(HapticFeedbackType(0))
                val range = extent.a() - offset
                // With extent 500 and offset 100 the range is 400: y 250 becomes 200, giving 0.5,
                // and y 20 becomes -30, clamped to 0. A range of zero or less leaves fraction
                // unchanged.
                if (range > 0f) {
                    // Map the vertical position into a 0..1 fraction of the usable range
                    fraction.n(position.y.coerceIn(0f, extent.a()).minus(offset / 2f).coerceIn(0f, range) / range)
                }
                return
            }
        }
    }
}
