/*
 * Forwards a modifier, a Composer and a boxed int to one of two manager-specific functions, chosen
 * by kind. Kind 0 casts the stored manager to SelectionManager, and every other kind casts it to
 * TextFieldSelectionManager. The called function's result is returned as-is, so the class adds
 * only dispatch and casting.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class SelectionManagerComposable implements Function3 {
    public final int kind;
    /**
     * Typed as Object; the kind passed to the constructor must match the manager's real class, or
     * invoke throws ClassCastException.
     */
    public final Object manager;

    public SelectionManagerComposable(Object manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    SelectionManager selectionManager = (SelectionManager) this.manager;
                    Modifier modifier = (Modifier) obj;
                    Composer composer = (Composer) obj2;
                    // obj3 is passed as a boxed Integer and is not unboxed, unlike the other
                    // composable wrappers.
                    return SelectionManager_androidKt.a(selectionManager, modifier, composer, (Integer) obj3);
                }
            default:
                {
                    TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.manager;
                    Modifier modifier = (Modifier) obj;
                    Composer composer = (Composer) obj2;
                    return TextFieldSelectionManager_androidKt.a(textFieldSelectionManager, modifier, composer, (Integer) obj3);
                }
        }
    }
}
