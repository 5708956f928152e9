/*
 * Function2 that renders one of four composables from three stored objects, chosen by selector.
 * invoke takes a Composer and an Integer. The first three cases only check that the Integer is
 * non-null and forward the stored flags. The default case passes the Integer to RepeatButtonKt.a
 * and returns that call's result instead of Unit. Stored objects are cast to each callee's
 * parameter types, so the constructor arguments must match the selector.
 */
package com.quaralio.lane.presentation.compose.snackbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.buttons.RepeatButtonKt;

import com.quaralio.lane.domain.model.AppNotificationResponse;
import com.quaralio.lane.presentation.compose.timport.TelegramImportScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SnackbarContentRenderer implements Function2 {
    public final int selector;
    public final Object primary;
    public final Object secondary;
    public final Object lambda;
    // Compose change flags and default-argument mask passed on to the rendered composable.
    public final int changed;
    public final int defaults;

    /**
     * Arguments arrive as changed, defaults, selector and then the three objects, which is not the
     * field order, so callers must keep this sequence.
     */
    public SnackbarContentRenderer(int i, int i2, int i3, Object obj, Object obj2, Object obj3) {
        this.selector = i3;
        this.primary = obj;
        this.secondary = obj2;
        this.lambda = obj3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                // getClass on the Integer throws NullPointerException if it is null and otherwise
                // has no effect, because its value is not used in this branch.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch sets bit 1 in changed and passes it through updateChangedFlags.
                // Cases 1 and 2 do the same.
                NotificationSnackbarKt.NotificationSnackbar((AppNotificationResponse) this.primary, (Function0) this.secondary, (Modifier) this.lambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                TelegramImportScreenKt.stepItem((String) this.primary, (AnnotatedString) this.secondary, (Function2) this.lambda, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                TelegramImportScreenKt.stepItemText((String) this.primary, (String) this.secondary, (Function2) this.lambda, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                // Only this branch reads the Integer. It passes changed and defaults on
                // unmodified, without setting bit 1 or calling updateChangedFlags.
                int intValue = ((Integer) obj2).intValue();
                // The callee's return value is handed back as it is, so this case may return
                // something other than Unit.
                return RepeatButtonKt.a((Player) this.primary, (List) this.secondary, (Function3) this.lambda, this.changed, this.defaults, composer4, intValue);
        }
    }
}
