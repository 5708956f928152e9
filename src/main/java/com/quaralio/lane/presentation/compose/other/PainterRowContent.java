/*
 * Supplies row content from a stored painter and label. The constructor chosen sets the mode by
 * parameter order alone: (String, Painter) gives mode 0, which calls actionRowContent, and
 * (Painter, String) gives mode 1, which calls secondaryActionButton. The call's RowScope, Composer
 * and int are forwarded, and the callee's result is returned.
 */
package com.quaralio.lane.presentation.compose.other;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function3;

public final class PainterRowContent implements Function3 {


    public final Painter painter;
    public final int mode;
    public final String label;

    public PainterRowContent(String str, Painter painter) {
        this.mode = 0;
        this.label = str;
        this.painter = painter;
    }

    /**
     * Both constructors take the same types, so swapping the two arguments at a call site silently
     * selects the other mode.
     */
    public PainterRowContent(Painter painter, String str) {
        this.mode = 1;
        this.painter = painter;
        this.label = str;
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (this.mode) {
            case 0:
                return OtherElementsKt.actionRowContent(this.painter, this.label, rowScope, composer, intValue);
            default:
                return OtherElementsKt.secondaryActionButton(this.painter, this.label, rowScope, composer, intValue);
        }
    }
}
