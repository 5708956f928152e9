/*
 * Replays one of two BackHandler composables when Compose restarts their recompose scope. The
 * arguments of the first call are stored, and invoke runs the call again with the composer the
 * restart supplies. The kind field picks the callee: kind 0 goes to the androidx.activity.compose
 * handler and any other value goes to the material3 internal one.
 */
package androidx.activity.compose;

import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackHandlerContentLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * These are the changed bits of the first call. Before reuse, invoke ORs in bit 0, so 6
     * becomes 7 and 0 becomes 1.
     */
    public final int changed;
    /**
     * This value is handed to the callee exactly as stored, with no flag rewriting.
     */
    public final int changedExtra;
    public final int kind;

    public BackHandlerContentLambda(boolean enabled, Function0 onClick, int changed, int changedExtra, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                // The Integer the runtime passes is unboxed and ignored. A null or a non-Integer
                // argument throws before the callee runs.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Setting bit 0 forces the replayed call to run rather than skip on unchanged
                // arguments.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BackHandlerKt.BackHandler(this.enabled, this.onClick, composer, updatedFlags, this.changedExtra);
                return Unit.INSTANCE;
            // Every value other than 0 reaches this branch, negative values included.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BackHandler_androidKt.BackHandler(this.enabled, this.onClick, composer2, updatedFlags2, this.changedExtra);
                return Unit.INSTANCE;
        }
    }
}
