/*
 * Replays one composable that takes a single Function1 when Compose restarts its recompose scope.
 * The stored callback and changed flags from the first call are reused with the composer the
 * restart supplies. Every branch ORs bit 0 into the flags before updateChangedFlags, so the call
 * is forced to run, and then returns Unit.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import coil3.compose.SingletonImageLoadersKt;

import com.quaralio.lane.presentation.compose.timport.PlatformAuthScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 and 1 call ReportDrawnAfter, 2 sets the singleton image loader factory, and 3 calls the first web
 * view screen. Any other value calls the second web view screen.
 */
public final class ReportDrawnAfterContentLambda implements Function2 {
    /**
     * This callback is passed unchanged to whichever callee kind selects.
     */
    public final Function1 callback;
    public final int changed;
    public final int kind;

    /**
     * Arguments come in the order changed, kind, callback, unlike the back-handler lambdas, which
     * take kind last.
     */
    public ReportDrawnAfterContentLambda(int changed, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kinds 0 and 1 run the same code, so either value gives an identical replay.
        switch (kind) {
            case 0:
                // The second argument must be an Integer. It is unboxed and dropped, and a null or
                // other type throws before any call.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For example, stored changed 2 becomes 3 here and then goes through
                // updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReportDrawnKt.ReportDrawnAfter(this.callback, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReportDrawnKt.ReportDrawnAfter(this.callback, composer2, updatedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The image loader factory setter is replayed the same way as a composable, with
                // the restart composer and updated flags.
                SingletonImageLoadersKt.setSingletonImageLoaderFactory(this.callback, composer3, updatedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PlatformAuthScreenKt.SpotifyWebViewScreen(this.callback, composer4, updatedFlags4);
                return Unit.INSTANCE;
            // Every value other than 0 to 3, negative values included, ends here.
            default:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PlatformAuthScreenKt.YandexWebViewScreen(this.callback, composer5, updatedFlags5);
                return Unit.INSTANCE;
        }
    }
}
