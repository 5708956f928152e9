/*
 * Draws a cached drag shadow layer into a DrawScope, or passes an Offset on to a drag-start
 * detector scope, picking the branch from the index given at construction. The owner object is
 * cast on each call to the type that branch needs.
 */
package androidx.compose.foundation.draganddrop;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;
import androidx.media3.exoplayer.audio.h;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragShadowDrawer implements Function1 {

    /**
     * Zero selects the shadow-drawing branch, and every other value falls to the default Offset
     * branch.
     */
    public final int caseIndex;
    public final Object owner;

    public DragShadowDrawer(Object obj, int i) {
        this.caseIndex = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                DragSourceNodeWithDefaultPainter dragSourceNodeWithDefaultPainter = (DragSourceNodeWithDefaultPainter) this.owner;
                GraphicsLayer graphicsLayer = dragSourceNodeWithDefaultPainter.c.a;
                // When no layer has been cached, the message goes to h.l, and if that call
                // returns, invoke yields null rather than Unit.
                if (graphicsLayer != null) {
                    GraphicsLayerKt.a(drawScope, graphicsLayer);
                    return Unit.INSTANCE;
                } else {
                    h.l("No cached drag shadow. Check if the drag source node was rendered first");
                }
                return null;
            default:
                ((DragAndDropStartDetectorScope) this.owner).g(((Offset) obj).a);
                return Unit.INSTANCE;
        }
    }
}
