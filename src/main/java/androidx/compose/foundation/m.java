/*
 * Forwards ten stored values to one of two BasicTooltipBox entry points as a Function2 over a
 * Composer and an Integer. An a of 0 picks the BasicTooltipKt version, and any other value picks
 * the BasicTooltip_androidKt version. Both cases pass the same arguments: n goes through
 * updateChangedFlags after bit 1 is ORed in, and o is passed as stored.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class m implements Function2 {
    public final int a;
    public final PopupPositionProvider b;
    public final Function2 c;
    public final BasicTooltipState d;
    public final Modifier e;
    public final boolean f;
    public final boolean l;
    public final Function2 m;
    public final int n;
    public final int o;

    public m(PopupPositionProvider positionProvider, Function2 content, BasicTooltipState tooltipState, Modifier modifier, boolean isPersistent,
            boolean focusable, Function2 tooltipContent, int changed, int changedFlags, int caseIndex) {
        a = caseIndex;
        b = positionProvider;
        c = content;
        d = tooltipState;
        e = modifier;
        f = isPersistent;
        l = focusable;
        m = tooltipContent;
        n = changed;
        o = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        switch (this.a) {
            case 0:
                {
                    Composer composerValue = (Composer) composer;
                    ((Integer) changedValue).intValue();
                    // The Integer argument is only unboxed and dropped; n = 8 becomes 8 | 1 = 9
                    // before updateChangedFlags.
                    int changedArg = RecomposeScopeImplKt.updateChangedFlags(n | 1);
                    BasicTooltipKt.BasicTooltipBox(b, c, d, e, f, l, m, composerValue, changedArg, this.o);
                    break;
                }
            // Every case number besides 0 comes here, so no other value is told apart.
            default:
                {
                    Composer composerValue = (Composer) composer;
                    ((Integer) changedValue).intValue();
                    int changedArg = RecomposeScopeImplKt.updateChangedFlags(n | 1);
                    BasicTooltip_androidKt.BasicTooltipBox(b, c, d, e, f, l, m, composerValue, changedArg, this.o);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
