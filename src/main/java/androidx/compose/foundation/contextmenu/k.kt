/*
 * Acts as one two-argument callback whose behaviour is picked by the integer a. b, c and d are
 * captured values, and p1 and p2 are the call arguments; each case casts them to the types it
 * needs, so a must be paired with matching values or a cast fails. Cases 0, 4 and the default
 * forward all five values to composable functions. Case 1 feeds a scroll step into a nested scroll
 * scope, cases 2 and 3 work out lane sizes and positions for vertical and horizontal staggered
 * grids, and case 5 writes a blended crop transform into a state.
 */
package androidx.compose.foundation.contextmenu

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.OffsetKt
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.presentation.compose.queue.QueueSheetContentKt
import com.quaralio.lanecropper.CropState
import com.quaralio.lanecropper.ImgTransform
import com.quaralio.lanecropper.ui.ImageCropperDialogKt
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class k(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val a: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (a) {
            0 -> return ContextMenuUiKt.a(
                b as Modifier,
                c as ContextMenuColors,
                d as Function1<*, *>,
                p1 as Composer,
                p2 as Int
            )
            1 -> {
                val ref = b as Ref.FloatRef
                val logic = c as ScrollingLogic
                val scope = d as NestedScrollScope
                val floatValue = p1 as Float
                // ref.element holds the total applied so far, so only the difference to the new
                // value p1 is requested; it passes through logic.f and then logic.j before
                // reaching scope.a.
                val delta = logic.j(logic.f(floatValue - ref.element))
                val consumed = logic.f(logic.i(scope.a(delta)))
                // ref advances by the amount that came back through logic.i and logic.f, not by
                // the requested difference, so any remainder is asked for again on the next call.
                // For example, ref 10 and p1 25 request 15; if only 6 comes back, ref becomes 16.
                ref.element += consumed
                return Unit
            }
            2 -> {
                val padding = b as PaddingValues
                val cells = c as StaggeredGridCells
                val arrangement = d as Arrangement.Horizontal
                val density = p1 as Density
                val constraints = p2 as Constraints
                // An unbounded maximum width is reported through InlineClassHelperKt.a before any
                // lane arithmetic; if that call returns, the steps below still run with
                // Int.MAX_VALUE.
                if (Constraints.i(constraints.value) == Int.MAX_VALUE) {
                    InlineClassHelperKt.a("LazyVerticalStaggeredGrid's width should be bound by parent.")
                }
                // Padding and arrangement are both resolved with a fixed left-to-right direction
                // here, whatever the actual layout direction is.
                val direction = LayoutDirection.Ltr
                val startPadding = PaddingKt.d(padding, direction)
                val horizontalPadding = PaddingKt.c(padding, direction) + startPadding
                // The width left for lanes is the maximum width minus the summed horizontal
                // padding converted by density.A0. For example, a maximum of 1000 with padding
                // that converts to 64 leaves 936.
                val availableWidth = Constraints.i(constraints.value) - density.A0(horizontalPadding)
                // cells.a receives the remaining width and the arrangement spacing, converted the
                // same way, and the length of its array sets the lane count.
                val sizes = cells.a(density, availableWidth, density.A0(arrangement.a()))
                // positions starts zeroed with one entry per lane and is handed to arrangement.c
                // together with sizes; both arrays are then wrapped in the returned slots.
                val positions = IntArray(sizes.size)
                arrangement.c(density, availableWidth, sizes, direction, positions)
                return LazyStaggeredGridSlots(positions, sizes)
            }
            3 -> {
                val padding = b as PaddingValues
                val cells = c as StaggeredGridCells
                val arrangement = d as Arrangement.Vertical
                val density = p1 as Density
                val constraints = p2 as Constraints
                // This mirrors case 2 for height: an unbounded maximum height is reported the same
                // way, and no layout direction is involved.
                if (Constraints.h(constraints.value) == Int.MAX_VALUE) {
                    InlineClassHelperKt.a("LazyHorizontalStaggeredGrid's height should be bound by parent.")
                }
                val topPadding = padding.d()
                val verticalPadding = padding.a() + topPadding
                // padding.a() and padding.d() are summed before conversion, then subtracted from
                // the maximum height.
                val availableHeight = Constraints.h(constraints.value) - density.A0(verticalPadding)
                val sizes = cells.a(density, availableHeight, density.A0(arrangement.a()))
                val positions = IntArray(sizes.size)
                arrangement.b(density, availableHeight, sizes, positions)
                return LazyStaggeredGridSlots(positions, sizes)
            }
            4 -> return QueueSheetContentKt.QueueTrackItem(
                b as Modifier,
                c as TrackData,
                d as Function0<*>,
                p1 as Composer,
                p2 as Int
            )
            5 -> {
                val transformState = b as MutableState<ImgTransform>
                var transform = c as ImgTransform
                val target = d as ImgTransform
                val fraction = p1 as Float
                // A fraction of 0 keeps the start transform c, and 1 snaps exactly to target. Only
                // values in between are blended, and the state is written in all three cases.
                if (fraction != 0.0f) {
                    if (fraction == 1.0f) {
                        transform = target
                    } else {
                        val startAngle = transform.angle
                        // Kotlin's % keeps the sign of the dividend, so the delta lies strictly
                        // between -360 and 360. The next line maps it into -180..180; for example,
                        // 350 to 10 gives -340, then -680 % 360 = -320, and -320 minus -340 gives
                        // +20.
                        val angleDelta = (target.angle - startAngle) % 360
                        // Turns the shorter way round the circle
                        val angle = ((angleDelta * 2 % 360 - angleDelta) * fraction + startAngle).roundToInt()
                        // Scale and pivot are blended through OffsetKt.b with the same fraction as
                        // the angle.
                        val scale = OffsetKt.b(transform.scale, target.scale, fraction)
                        val pivot = OffsetKt.b(transform.pivot, target.pivot, fraction)
                        // The angle is not wrapped back into 0..360, so halfway from 350 to 10
                        // stores 360.
                        transform = ImgTransform(angle, scale, pivot)
                    }
                }
                transformState.value = transform
                return Unit
            }
            else -> return ImageCropperDialogKt.ImageCropperDialogContent(
                b as Function3<*, *, *, *>,
                c as CropState,
                d as Function4<*, *, *, *, *>,
                p1 as Composer,
                p2 as Int
            )
        }
    }
}
