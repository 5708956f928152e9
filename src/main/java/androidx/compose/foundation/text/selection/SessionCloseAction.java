/*
 * Handles a text context menu session. It always runs onBefore, then closes the session unless a
 * canClose check is present and returns false. Both kinds run identical steps, so kind does not
 * change behavior.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SessionCloseAction implements Function1 {
    public final int kind;
    /**
     * Called without a null check, before the close decision.
     */
    public final Function0 onBefore;

    /**
     * Optional; when null, the session is closed unconditionally.
     */
    public final Function0 canClose;

    public SessionCloseAction(Function0 onBefore, Function0 canClose, int kind) {
        this.kind = kind;
        this.onBefore = onBefore;
        this.canClose = canClose;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        TextContextMenuSession it = (TextContextMenuSession) obj;
        switch (kind) {
            case 0:
                {
                    // Runs before canClose, so any effect onBefore has is already in place when
                    // canClose is asked.
                    onBefore.invoke();
                    Function0 canClose = this.canClose;
                    // Without a canClose check the session is always closed.
                    boolean shouldClose = true;
                    if (canClose != null) {
                        // A null Boolean from canClose would throw NullPointerException when it is
                        // unboxed.
                        Boolean ret = (Boolean) canClose.invoke();
                        shouldClose = ret.booleanValue();
                    }
                    if (shouldClose) {
                        it.close();
                    }
                    Unit result = Unit.INSTANCE;
                    return result;
                }
            default:
                {
                    onBefore.invoke();
                    Function0 canClose = this.canClose;
                    boolean shouldClose = true;
                    if (canClose != null) {
                        Boolean ret = (Boolean) canClose.invoke();
                        shouldClose = ret.booleanValue();
                    }
                    if (shouldClose) {
                        it.close();
                    }
                    Unit result = Unit.INSTANCE;
                    return result;
                }
        }
    }
}
