/*
 * Replays a PredictiveBackHandler composable when Compose restarts its recompose scope, reusing
 * the arguments of the first call. Kind 0 calls the androidx.activity.compose version, kind 1 the
 * material3 internal one, and any other value the navigation compose internal one. All three
 * receive the same enabled, content, updated flags and extra argument.
 */
package androidx.activity.compose;

import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.compose.internal.NavComposeUtils_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PredictiveBackHandlerContentLambda implements Function2 {
    public final boolean enabled;
    /**
     * The content lambda is passed on untouched, so the replayed call gets the same instance as
     * the first call.
     */
    public final Function2 content;
    public final int changed;
    /**
     * This value is handed over as stored, while changed is rewritten first.
     */
    public final int changedExtra;
    public final int kind;

    public PredictiveBackHandlerContentLambda(boolean enabled, Function2 content, int changed, int changedExtra, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind outside 0 and 1, negative values included, reaches the navigation version.
        switch (kind) {
            case 0:
                // The runtime's Integer argument is unboxed and ignored; only the stored flags
                // matter.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 forces the replay to run: stored changed 4 becomes 5 before
                // updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PredictiveBackHandlerKt.PredictiveBackHandler(this.enabled, this.content, composer, updatedFlags, this.changedExtra);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same flag step as kind 0, so both callees see identical flags for identical
                // stored values.
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BackHandler_androidKt.PredictiveBackHandler(this.enabled, this.content, composer2, updatedFlags2, this.changedExtra);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NavComposeUtils_androidKt.PredictiveBackHandler(this.enabled, this.content, composer3, updatedFlags3, this.changedExtra);
                return Unit.INSTANCE;
        }
    }
}
