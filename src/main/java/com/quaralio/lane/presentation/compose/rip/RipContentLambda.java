/*
 * Adapts three different four-argument composable renderers to one Function4. The variant picks
 * the target, and the stored state and three untyped captures are cast to that target's parameter
 * types. The invoke arguments supply the scope, the per-item value, the Composer and the changed
 * flags. Variants 0 and 1 render a RipScreenState or an AuthStep inside an AnimatedContentScope;
 * any other variant renders an import preview item in a LazyItemScope.
 */
package com.quaralio.lane.presentation.compose.rip;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.quaralio.lane.domain.model.LanePlaylistItem;
import com.quaralio.lane.presentation.compose.timport.AuthStep;
import com.quaralio.lane.presentation.compose.timport.ImportAuthSheetKt;
import com.quaralio.lane.presentation.compose.timport.ImportPreviewScreenKt;
import com.quaralio.lane.presentation.compose.timport.ImportViewModel;
import com.quaralio.lane.presentation.compose.timport.Platform;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class RipContentLambda implements Function4 {
    // Selects which composable content this instance renders.
    public final int variant;
    /**
     * These untyped captures change meaning with the variant. A variant paired with the wrong set
     * of captures fails with ClassCastException in invoke.
     */
    public final Object first;
    public final State state;
    public final Object second;
    public final Object third;

    /**
     * Fixes the variant at 2, so invoke takes the default branch. The item goes into second and
     * the click handler into first, to line up with that branch's casts.
     */
    public RipContentLambda(LanePlaylistItem item, State state, Function0 onClick, ImportViewModel viewModel) {
        this.variant = 2;
        this.second = item;
        this.state = state;
        this.first = onClick;
        this.third = viewModel;
    }

    public RipContentLambda(int i, State state, Object obj, Object obj2, Object obj3) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer composer = (Composer) obj3;
        int changedValue = ((Integer) obj4).intValue();
        switch (this.variant) {
            case 0:
                return RipScreenKt.renderRipScreenState((Function0) this.first, (RipViewModel) this.second, (Function1) this.third, this.state, (AnimatedContentScope) obj, (RipScreenState) obj2, composer, changedValue);
            case 1:
                return ImportAuthSheetKt.renderAuthStep((String) this.first, (Platform) this.second, (ImportViewModel) this.third, this.state, (AnimatedContentScope) obj, (AuthStep) obj2, composer, changedValue);
            default:
                // Here obj2 is unboxed as an int item index, while the other branches cast it to a
                // state object.
                return ImportPreviewScreenKt.importPreviewItem((LanePlaylistItem) this.second, this.state, (Function0) this.first, (ImportViewModel) this.third, (LazyItemScope) obj, ((Integer) obj2).intValue(), composer, changedValue);
        }
    }
}
