/*
 * Builds the start step of a lifecycle-aware back handler. Invoked with a
 * LifecycleStartStopEffectScope, it pushes the stored enabled value into a handler and returns an
 * on-stop-or-dispose object that captures the scope and that same handler. Kind 0 works on a
 * ComposeBackHandler, whose OnBackPressedCallback and b member both receive the value. Any other
 * kind works on a ComposePredictiveBackHandler through its f method. The stored handler must be
 * the subclass the kind expects, or the downcast throws ClassCastException.
 */
package androidx.activity.compose;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.compose.internal.BackHandlerCompat;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.jvm.functions.Function1;

public final class BackHandlerStopOrDisposeLambda implements Function1 {
    /**
     * The field is typed as the common BackHandlerCompat, and invoke downcasts it by kind.
     */
    public final BackHandlerCompat handler;
    /**
     * This field is final, so a different enabled value needs a new instance.
     */
    public final boolean enabled;
    public final int kind;

    public BackHandlerStopOrDisposeLambda(BackHandlerCompat backHandlerCompat, boolean enabled, int kind) {
        this.kind = kind;
        this.handler = backHandlerCompat;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeArg) {
        switch (kind) {
            case 0:
                // This cast is to the field's own type; the downcast two lines below is the one
                // that can fail.
                BackHandlerCompat backHandlerCompat = (BackHandlerCompat) handler;
                LifecycleStartStopEffectScope lifecycleStartStopEffectScope = (LifecycleStartStopEffectScope) scopeArg;
                ComposeBackHandler composeBackHandler = (ComposeBackHandler) backHandlerCompat;
                OnBackPressedCallback callback = composeBackHandler.a;
                boolean enabled = this.enabled;
                // The callback is set first, then the b member gets the same flag.
                callback.setEnabled(enabled);
                composeBackHandler.b.i(enabled);
                // The returned object keeps the scope and the handler configured here.
                return new BackHandlerKt$BackHandler$lambda$4$0$$inlined$onStopOrDispose$1(lifecycleStartStopEffectScope, composeBackHandler);
            default:
                BackHandlerCompat backHandlerCompat2 = (BackHandlerCompat) handler;
                LifecycleStartStopEffectScope lifecycleStartStopEffectScope2 = (LifecycleStartStopEffectScope) scopeArg;
                ComposePredictiveBackHandler composePredictiveBackHandler = (ComposePredictiveBackHandler) backHandlerCompat2;
                // Unlike kind 0, no OnBackPressedCallback is touched here; the value goes only to
                // f.
                composePredictiveBackHandler.f(this.enabled);
                return new PredictiveBackHandlerKt$PredictiveBackHandler$lambda$4$0$$inlined$onStopOrDispose$1(lifecycleStartStopEffectScope2, composePredictiveBackHandler);
        }
    }
}
