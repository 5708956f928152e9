/*
 * Wraps one of six small actions behind a no-argument call, chosen by kind and built from a
 * captured object and a boolean flag. Kinds 0 to 2 act on the object only when the flag is true
 * and return Unit. Kind 3 returns a Boolean, and kinds 4 and 5 pass the object and flag to
 * SceneView companion helpers and return their results.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.window.PopupProperties;

import com.google.android.filament.Engine;

import io.github.sceneview.SceneView;
import io.github.sceneview.loaders.EnvironmentLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

// Zero-argument callback; `kind` selects which captured action runs.
public final class DispatchLambda implements Function0 {
    /**
     * Values 0 to 4 select explicit branches, and every other value runs the default branch.
     */
    public final int kind;
    public final Object target;
    public final boolean enabled;

    /**
     * Both constructors set the same three fields and differ only in parameter order, so either
     * one can build any kind.
     */
    public DispatchLambda(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function0 action = (Function0) this.target;
                PopupProperties popupProperties = ContextMenuUiKt.a;
                // When enabled is false the wrapped action is skipped, and the call still returns
                // Unit.
                if (this.enabled) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                MutableSharedFlow mutableSharedFlow = (MutableSharedFlow) this.target;
                boolean enabled = this.enabled;
                TextFieldDecorator textFieldDecorator = BasicTextFieldKt.a;
                if (enabled) {
                    // Uses tryEmit because invoke is a plain function and cannot suspend to call
                    // emit.
                    mutableSharedFlow.tryEmit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                LegacyPlatformTextInputServiceAdapter legacyPlatformTextInputServiceAdapter = (LegacyPlatformTextInputServiceAdapter) this.target;
                if (this.enabled) {
                    legacyPlatformTextInputServiceAdapter.i();
                }
                return Unit.INSTANCE;
            case 3:
                PullRefreshState refreshState = (PullRefreshState) this.target;
                float thresholdDp = PullRefreshIndicatorKt.a;
                // Yields true whenever enabled is set, and otherwise only when the float state in
                // e is above 0.5. With enabled false, 0.6 gives true and exactly 0.5 gives false.
                return Boolean.valueOf(this.enabled || ((SnapshotMutableFloatStateImpl) refreshState.e).a() > 0.5f);
            case 4:
                EnvironmentLoader loader = (EnvironmentLoader) this.target;
                return SceneView.Companion.d(loader, this.enabled);
            default:
                Engine engine = (Engine) this.target;
                return SceneView.Companion.e(SceneView.Companion, engine, this.enabled, null, 28);
        }
    }

    public DispatchLambda(boolean z, Object obj, int i) {
        this.kind = i;
        this.enabled = z;
        this.target = obj;
    }
}
