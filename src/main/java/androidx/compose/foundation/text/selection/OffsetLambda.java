/*
 * Adapts a no-argument offset provider to a one-argument function: it receives a Density and
 * returns the provider's Offset, without reading the density.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OffsetLambda implements Function1 {
    public final int kind;
    public final Function0 offsetProvider;

    public OffsetLambda(int kind, Function0 offsetProvider) {
        this.kind = kind;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The cast still runs, so passing anything other than a Density throws ClassCastException.
        Density it = (Density) obj;
        // Both kinds make the same call; MagnifierLambda creates kind 0 from its kind 0 and kind 1
        // from its kind 2.
        switch (kind) {
            case 0:
                return (Offset) this.offsetProvider.invoke();
            default:
                return (Offset) this.offsetProvider.invoke();
        }
    }
}
