/*
 * Holds the arguments for one of two composables and calls it when invoked with a Composer: the
 * first constructor sets id 0 and targets Badge3DKt.GridItem_uDo3WH8, and the second sets id 1 and
 * targets RipScreenKt.GlowingImage_uDo3WH8. Shared fields hold different types per id, and each
 * branch of invoke casts them back to what its constructor stored.
 */
package com.quaralio.lane.presentation.compose.badge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.AnnotatedString;

import com.quaralio.lane.presentation.compose.rip.RipScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlowingGridItemLambda implements Function2 {
    public final int id;
    /**
     * Typed Object because id 1 stores any object here, while id 0 stores a String that invoke
     * casts back.
     */
    public final Object source;
    public final String label;
    public final Modifier modifier;
    public final long color;
    /**
     * Holds an AnnotatedString for id 0 and a ContentScale for id 1.
     */
    public final Object extra;
    public final int changed;
    public final int defaults;

    public GlowingGridItemLambda(String str, String str2, AnnotatedString annotatedString, long j, Modifier modifier, int i, int i2) {
        this.id = 0;
        // The first String parameter becomes label and the second becomes source, and invoke
        // passes label first, so GridItem receives them in constructor order.
        this.label = str;
        this.source = str2;
        this.extra = annotatedString;
        this.color = j;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    public GlowingGridItemLambda(Object obj, String str, Modifier modifier, long j, ContentScale contentScale, int i, int i2) {
        this.id = 1;
        this.source = obj;
        this.label = str;
        this.modifier = modifier;
        this.color = j;
        this.extra = contentScale;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // defaults is forwarded untouched while changed gets bit 0 set before
                // updateChangedFlags, the same in both branches.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Badge3DKt.GridItem_uDo3WH8(this.label, (String) this.source, (AnnotatedString) this.extra, this.color, this.modifier, composer, flags, this.defaults);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RipScreenKt.GlowingImage_uDo3WH8(this.source, this.label, this.modifier, this.color, (ContentScale) this.extra, composer2, flags2, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
