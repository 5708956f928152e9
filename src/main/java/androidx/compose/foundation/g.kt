/*
 * Bundles three no-argument callbacks in one Function0, with a choosing the branch and b and c
 * holding its captured objects. Branch 0 recomputes a background node's value from the draw size,
 * layout direction and draw scope. Branch 1 returns what the marquee spacing computes from a
 * node's state value. Any other value copies a composition local read from a focusable node into a
 * shared reference.
 */
package androidx.compose.foundation

import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.ui.layout.PinnableContainerKt
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Ref

class g(b: Any?, c: Any?, a: Int) : Function0<Any?> {
    @JvmField val a: Int = a
    @JvmField val b: Any? = b
    @JvmField val c: Any? = c

    override fun invoke(): Any? {
        when (a) {
            0 -> {
                val node = b as BackgroundNode
                val drawScope = c as LayoutNodeDrawScope
                // The result is stored in node.n rather than returned, and it is refreshed on
                // every invocation.
                node.n = node.d.a(drawScope.a.c(), drawScope.layoutDirection, drawScope)
                return Unit
            }
            1 -> {
                val spacing = b as MarqueeSpacing
                val node = c as MarqueeModifierNode
                val density: Density = DelegatableNodeKt.g(node).G
                (node.c as SnapshotMutableIntStateImpl).f()
                // node.c's state is read just before this and its value discarded; only node.d's
                // value is passed to spacing.a.
                return spacing.a((node.d as SnapshotMutableIntStateImpl).f())
            }
            else -> {
                // The value travels back through the Ref's element instead of the return value, so
                // the caller reads it after invoking.
                @Suppress("UNCHECKED_CAST")
                (b as Ref.ObjectRef<Any?>).element = CompositionLocalConsumerModifierNodeKt.a(c as FocusableNode,
                        PinnableContainerKt.a)
                return Unit
            }
        }
    }
}
