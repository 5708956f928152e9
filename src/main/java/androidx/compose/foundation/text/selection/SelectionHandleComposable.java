/*
 * Re-invokes the selection-handle composable with the arguments it captured. Compose calls invoke
 * with a Composer and an int, and this forwards every stored field to
 * AndroidSelectionHandles_androidKt.SelectionHandle_wLIcFTc. The incoming int is unboxed but not
 * used; the changed mask is rebuilt from the stored value instead.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionHandleComposable implements Function2 {
    public final OffsetProvider offsetProvider;
    public final boolean isStart;

    public final ResolvedTextDirection direction;

    public final boolean isVisible;

    /**
     * A packed long passed through without being unpacked here.
     */
    public final long position;

    public final float handleHeight;

    public final Modifier modifier;

    /**
     * Mask from the original call; invoke sets bit 0 on it before passing it on.
     */
    public final int changed;

    /**
     * Forwarded unchanged, unlike changed.
     */
    public final int changedBits;

    public SelectionHandleComposable(OffsetProvider offsetProvider, boolean isStart, ResolvedTextDirection direction, boolean isVisible, long position, float handleHeight, Modifier modifier, int changed, int changedBits) {
        this.offsetProvider = offsetProvider;
        this.isStart = isStart;
        this.direction = direction;
        this.isVisible = isVisible;
        this.position = position;
        this.handleHeight = handleHeight;
        this.modifier = modifier;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before RecomposeScopeImplKt.a sees the mask; a stored 6 becomes 7.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        AndroidSelectionHandles_androidKt.SelectionHandle_wLIcFTc(this.offsetProvider, this.isStart, this.direction, this.isVisible, this.position, this.handleHeight, this.modifier, composer, updatedChanged, this.changedBits);
        return Unit.INSTANCE;
    }
}
