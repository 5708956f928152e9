/*
 * Three Function0 callbacks, each bound to one modifier node and chosen by a. Branch 0 runs a
 * clickable node's optional handler and reports TRUE. Branch 1 computes a marquee distance as a
 * Float, or null when there is nothing to animate. The last branch refreshes a scrollable area's
 * overscroll objects from a composition local. Each branch casts b to its own node type.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class v implements Function0 {
    /**
     * 0 selects the clickable branch and 1 the marquee branch. Any other value selects the
     * scrollable-area branch. A node of the wrong class throws ClassCastException.
     */
    public final int a;
    public final Modifier.Node b;

    public v(Modifier.Node node, int index) {
        this.a = index;
        this.b = node;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                // E may be null; TRUE is returned either way.
                Function0 function0 = ((CombinedClickableNode) this.b).E;
                if (function0 != null) {
                    function0.invoke();
                }
                return Boolean.TRUE;
            case 1:
                MarqueeModifierNode marqueeModifierNode = (MarqueeModifierNode) this.b;
                MutableIntState contentWidth = marqueeModifierNode.c;
                // Only a strictly larger c counts, so equal values return null.
                boolean overflows = ((SnapshotMutableIntStateImpl) contentWidth).f() > ((SnapshotMutableIntStateImpl) marqueeModifierNode.d).f();
                if (!overflows) {
                    return null;
                }
                int mode = ((MarqueeAnimationMode) ((SnapshotMutableStateImpl) marqueeModifierNode.n).getValue()).a;
                MarqueeAnimationMode.Companion.getClass();
                // Mode 1 only animates while the extra state flag is set
                if (mode == 1 && !((Boolean) ((SnapshotMutableStateImpl) marqueeModifierNode.e).getValue()).booleanValue()) {
                    return null;
                }
                // The result is c plus f2() as a float; with c = 300 and f2() = 40 it returns
                // 340.0.
                return Float.valueOf(((float) (((SnapshotMutableIntStateImpl) contentWidth).f() + marqueeModifierNode.f2())));
            default:
                ScrollableAreaNode scrollableAreaNode = (ScrollableAreaNode) this.b;
                OverscrollFactory overscrollFactory = (OverscrollFactory) CompositionLocalConsumerModifierNodeKt.a(scrollableAreaNode, OverscrollKt.a);
                scrollableAreaNode.s = overscrollFactory;
                // t becomes null when no factory is found, otherwise the factory's a() result; s
                // and t are updated together on every call.
                scrollableAreaNode.t = overscrollFactory != null ? overscrollFactory.a() : null;
                return Unit.INSTANCE;
        }
    }
}
