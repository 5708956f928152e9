/*
 * Acts as a two-argument callback that keeps a running value in a shared ref and updates it on
 * each call, with a choosing the case. The first constructor fixes case 1. The second stores its
 * first argument in c and its second in b, so callers must match that order to the casts below.
 * Cases 0 and 1 take floats, while case 2 and the default take packed Offset values.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

class a_2 : Function2<Any?, Any?, Unit> {
    @JvmField
    val a: Int

    @JvmField
    val c: Any?

    @JvmField
    val b: Any?

    constructor(ref: Ref.FloatRef, scope: ScrollScope) {
        a = 1
        b = ref
        c = scope
    }

    constructor(first: Any?, second: Any?, kind: Int) {
        a = kind
        c = first
        b = second
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (a) {
            0 -> {
                val scope = c as AnchoredDragScope
                val ref = b as Ref.FloatRef
                val offset = p1 as Float
                val velocity = p2 as Float
                scope.a(offset, velocity)
                ref.element = offset
            }
            1 -> {
                val ref = b as Ref.FloatRef
                val scope = c as ScrollScope
                val floatValue = p1 as Float
                val previous = ref.element
                // ref moves by what scope.g returns for the gap. For example, previous 5 and new
                // 12 ask for 7, and a return of 4 leaves ref at 9.
                ref.element = scope.g(floatValue - previous) + previous
            }
            2 -> {
                val ref = c as Ref.LongRef
                val scope = b as Scroll2DScope
                val offset = (p1 as Offset).packedValue
                val previous = ref.element
                ref.element = Offset.i(previous, scope.a(Offset.h(offset, previous)))
            }
            else -> {
                val ref = c as Ref.LongRef
                val scope = b as NestedScrollScope
                val offset = (p1 as Offset).packedValue
                val delta = Offset.h(offset, ref.element)
                val consumed = scope.a(delta)
                ref.element = Offset.i(ref.element, consumed)
            }
        }
    }
}
