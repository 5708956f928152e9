/*
 * Three gesture callbacks for one CombinedClickableNode, chosen by a. Each takes an Offset it
 * never reads and returns Unit. Branch 0 runs F if set. Branch 1 runs E if set and may trigger
 * haptic feedback. Any other index runs n, but only while m is true.
 */
package androidx.compose.foundation;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class w implements Function1 {
    public final int a;
    public final CombinedClickableNode b;

    public w(CombinedClickableNode combinedClickableNode, int index) {
        this.a = index;
        this.b = combinedClickableNode;
    }

    @Override
    public final Object invoke(Object position) {
        int index = this.a;
        // The cast happens before the switch, so a non-Offset argument throws in every branch even
        // though none uses the position.
        Offset offset = (Offset) position;
        switch (index) {
            case 0:
                Function0 function0 = this.b.F;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                CombinedClickableNode combinedClickableNode = this.b;
                Function0 longClick = combinedClickableNode.E;
                if (longClick != null) {
                    longClick.invoke();
                }
                // Haptics depend only on G, so feedback is still performed when E is null.
                if (combinedClickableNode.G) {
                    HapticFeedback feedback = (HapticFeedback) CompositionLocalConsumerModifierNodeKt.a(combinedClickableNode, CompositionLocalsKt.l);
                    HapticFeedbackType.Companion.getClass();
                    feedback.a(0);
                }
                return Unit.INSTANCE;
            default:
                AbstractClickableNode abstractClickableNode = this.b;
                // n is invoked only while m is true, and it is called with no null check, so n
                // must be set whenever m is.
                if (abstractClickableNode.m) {
                    abstractClickableNode.n.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
