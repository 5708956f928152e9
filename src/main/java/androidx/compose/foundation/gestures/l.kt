/*
 * Reads a pending delta from MouseWheelScrollingLogic.e(a.e) and returns whether one was found;
 * when none is found, no ref changes. Otherwise the delta goes to a.f and is combined into b. The
 * combined amount then passes through d.g and d.k into c, and e is set to the negation of
 * MouseWheelScrollableKt.a applied to the gap between c and the given value.
 */
package androidx.compose.foundation.gestures

import kotlin.jvm.internal.Ref

class l(
    @JvmField val a: MouseWheelScrollingLogic,
    @JvmField val b: Ref.ObjectRef<*>,
    @JvmField val c: Ref.FloatRef,
    @JvmField val d: ScrollingLogic,
    @JvmField val e: Ref.BooleanRef,
) : Function1<Float, Boolean> {
    override fun invoke(floatValue: Float): Boolean {
        val delta = MouseWheelScrollingLogic.e(a.e)
        if (delta != null) {
            a.f(delta)
            val deltaRef = b as Ref.ObjectRef<MouseWheelScrollingLogic.MouseWheelScrollDelta>
            val combinedDelta = deltaRef.element.a(delta)
            deltaRef.element = combinedDelta
            val scrollDistance = d.g(combinedDelta.a)
            val coerceInOverscroll = d.k(scrollDistance)
            c.element = coerceInOverscroll
            e.element = !MouseWheelScrollableKt.a(coerceInOverscroll - floatValue)
        }
        return delta != null
    }
}
