/*
 * Draws the graphics layer cached in a shared CacheDrawScopeDragShadowCallback, either into a
 * ContentDrawScope (case 0) or into a plain DrawScope (any other index). Both branches read the
 * callback's field at call time, so they see whatever layer is stored there when the draw happens.
 */
package androidx.compose.foundation.draganddrop;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;
import androidx.media3.exoplayer.audio.h;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragShadowLayerDrawer implements Function1 {

    public final int caseIndex;
    /**
     * Shared with the code that caches the layer, so both branches depend on that field being
     * filled before drawing.
     */
    public final CacheDrawScopeDragShadowCallback callback;

    public DragShadowLayerDrawer(CacheDrawScopeDragShadowCallback cacheDrawScopeDragShadowCallback, int i) {
        this.caseIndex = i;
        this.callback = cacheDrawScopeDragShadowCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                CacheDrawScopeDragShadowCallback cacheDrawScopeDragShadowCallback = this.callback;
                GraphicsLayer graphicsLayer = cacheDrawScopeDragShadowCallback.a;
                // Calling getClass() on a null layer throws NullPointerException, so case 0 stops
                // here instead of drawing nothing.
                graphicsLayer.getClass();
                GraphicsLayerKt.a(contentDrawScope, graphicsLayer);
                return Unit.INSTANCE;
            default:
                DrawScope drawScope = (DrawScope) obj;
                CacheDrawScopeDragShadowCallback cacheDrawScopeDragShadowCallback2 = this.callback;
                GraphicsLayer graphicsLayer2 = cacheDrawScopeDragShadowCallback2.a;
                // Unlike case 0, a missing layer is reported through h.l with a hint about render
                // order, and null is returned if that call comes back.
                if (graphicsLayer2 != null) {
                    GraphicsLayerKt.a(drawScope, graphicsLayer2);
                    return Unit.INSTANCE;
                } else {
                    h.l("No cached drag shadow. Check if the drag source node was rendered first");
                }
                return null;
        }
    }
}
