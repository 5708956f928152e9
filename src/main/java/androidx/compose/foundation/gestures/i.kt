/*
 * Consumes every pointer change passed in and stores the accompanying float in the shared ref b,
 * overwriting any earlier value.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class i(
    @JvmField val b: Ref.FloatRef,
    @JvmField val a: Int,
) : Function2<PointerInputChange, Float, Unit> {
    override fun invoke(change: PointerInputChange, floatValue: Float) {
        change.consume()
        b.element = floatValue
    }
}
