/*
 * Passes one stored Placeable, together with the PlacementScope it receives, to a call chosen by
 * kind. Kinds 0 to 2 call PlacementScope.y with the placeable at 0, 0 and return Unit. Kind 3,
 * kind 4 and every other value pass the placeable and scope to helpers in the coil3 and media3
 * libraries and return whatever those helpers return.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.ui.layout.Placeable;
import androidx.media3.ui.compose.modifiers.ExtensionsKt;

import coil3.compose.ConstraintsSizeResolver;
import coil3.compose.internal.AbstractContentPainterNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class t implements Function1 {
    public final int kind;
    public final Placeable placeable;

    public t(Placeable placeable, int i) {
        this.kind = i;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object object) {
        int i = this.kind;
        Placeable placeable = this.placeable;
        switch (i) {
            // Cases 0, 1 and 2 run the identical call with offsets 0 and 0; only the kind value
            // differs.
            case 0:
                Placeable.PlacementScope.y((Placeable.PlacementScope) object, placeable, 0, 0);
                return Unit.INSTANCE;
            case 1:
                Placeable.PlacementScope.y((Placeable.PlacementScope) object, placeable, 0, 0);
                return Unit.INSTANCE;
            case 2:
                Placeable.PlacementScope.y((Placeable.PlacementScope) object, placeable, 0, 0);
                return Unit.INSTANCE;
            case 3:
                // These helpers take the placeable first and the scope second, the reverse of the
                // y calls above.
                return ConstraintsSizeResolver.a(placeable, (Placeable.PlacementScope) object);
            case 4:
                return AbstractContentPainterNode.f2(placeable, (Placeable.PlacementScope) object);
            // Every kind other than 0 to 4, including negative values, reaches this branch.
            default:
                return ExtensionsKt.b(placeable, (Placeable.PlacementScope) object);
        }
    }
}
