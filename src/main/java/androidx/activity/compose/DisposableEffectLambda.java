/*
 * Supplies the bodies of three DisposableEffect blocks, chosen by kind. Each body runs when its
 * effect starts and returns the object the effect keeps for dispose. Kinds 0 and 1 register a
 * handler with a dispatcher through its a method and return a dispose object holding both, so the
 * same pair is there at dispose. Any other kind checks whether a FullyDrawnReporter has already
 * reported. Only if it has not does it build a ReportDrawnComposition from the reporter and a
 * predicate.
 */
package androidx.activity.compose;

import androidx.activity.FullyDrawnReporter;
import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DisposableEffectLambda implements Function1 {
    /**
     * Holds the dispatcher for kinds 0 and 1 and the FullyDrawnReporter otherwise. It is typed
     * Object so one class serves every kind.
     */
    public final Object target;
    /**
     * Holds the handler for kinds 0 and 1 and the Function0 predicate otherwise.
     */
    public final Object argument;
    public final int kind;

    public DisposableEffectLambda(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object effectScopeArg) {
        switch (kind) {
            case 0:
                BackHandlerDispatcherCompat backHandlerDispatcherCompat = (BackHandlerDispatcherCompat) target;
                ComposeBackHandler composeBackHandler = (ComposeBackHandler) argument;
                // The scope is cast but never used; a wrong type still throws ClassCastException.
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) effectScopeArg;
                backHandlerDispatcherCompat.a(composeBackHandler);
                return new BackHandlerKt$BackHandler$lambda$5$0$$inlined$onDispose$1(backHandlerDispatcherCompat, composeBackHandler);
            case 1:
                BackHandlerDispatcherCompat backHandlerDispatcherCompat2 = (BackHandlerDispatcherCompat) target;
                ComposePredictiveBackHandler composePredictiveBackHandler = (ComposePredictiveBackHandler) argument;
                DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) effectScopeArg;
                backHandlerDispatcherCompat2.a(composePredictiveBackHandler);
                return new PredictiveBackHandlerKt$PredictiveBackHandler$lambda$5$0$$inlined$onDispose$1(backHandlerDispatcherCompat2, composePredictiveBackHandler);
            default:
                final FullyDrawnReporter fullyDrawnReporter = (FullyDrawnReporter) target;
                Function0 predicate = (Function0) argument;
                DisposableEffectScope disposableEffectScope3 = (DisposableEffectScope) effectScopeArg;
                boolean isFullyDrawn = false;
                // Reading f while holding the lock on c means a value written under that lock by
                // another thread is seen here.
                synchronized (fullyDrawnReporter.c) {
                    isFullyDrawn = fullyDrawnReporter.f;
                }
                // If the reporter has already reported, nothing is created, and the returned
                // dispose object captures no state.
                if (isFullyDrawn) {
                    return new ReportDrawnKt$ReportDrawnWhen$lambda$1$0$$inlined$onDispose$1();
                }
                // The composition is built eagerly at effect start, and the dispose object keeps
                // this same instance.
                final ReportDrawnComposition reportDrawnComposition = new ReportDrawnComposition(fullyDrawnReporter, predicate);
                return new ReportDrawnKt$ReportDrawnWhen$lambda$1$0$$inlined$onDispose$2(reportDrawnComposition);
        }
    }
}
