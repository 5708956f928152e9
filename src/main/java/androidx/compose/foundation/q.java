/*
 * Draws a node's content and then paints a brush over it in one of three ways, chosen from the
 * stored values. If a is true, the brush goes to V1 with zero offset and size. Otherwise the x
 * half of the corner radius is compared with threshold d. Below it, the drawing area is first
 * narrowed by inset e on every side; at or above it, the draw uses the stored offset, size and
 * stroke with a radius adjusted by BorderKt.c.
 */
package androidx.compose.foundation;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ClipOp;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class q implements Function1 {
    public final boolean a;
    public final Brush b;
    public final long c;
    public final float d;
    public final float e;
    public final long f;
    public final long l;
    public final Stroke m;

    public q(boolean fillEntire, Brush brush, long cornerRadius, float threshold, float inset, long topLeftOffset, long sizeValue, Stroke stroke) {
        this.a = fillEntire;
        this.b = brush;
        this.c = cornerRadius;
        this.d = threshold;
        this.e = inset;
        this.f = topLeftOffset;
        this.l = sizeValue;
        this.m = stroke;
    }

    @Override
    public final Object invoke(Object drawArg) {
        ContentDrawScope scope = (ContentDrawScope) drawArg;
        scope.drawContent();
        boolean fillEntire = this.a;
        Brush brush = this.b;
        long cornerRadius = this.c;
        if (fillEntire) {
            DrawScope.V1(scope, brush, 0L, 0L, cornerRadius, 0.0F, null, null, 0, 246);
        } else {
            // The x radius is the high 32 bits of c; for example an x radius of 4 against a
            // threshold of 6 takes the inset branch.
            float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
            float threshold = this.d;
            if (radiusX < threshold) {
                // Clip out the inner area and fill the rest
                float width = Float.intBitsToFloat((int) (scope.c() >> 32));
                float inset = this.e;
                // right and bottom are the far edges minus the inset: width 100 and inset 3 give
                // 97.
                float right = width - inset;
                float bottom = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) - inset;
                ClipOp.Companion.getClass();
                CanvasDrawScope$drawContext$1 drawContext = scope.C1();
                long savedSize = drawContext.d();
                // The call in finally runs with savedSize, which was read before q() and the
                // b(...) call, even when the draw inside try throws.
                drawContext.a().q();
                try {
                    drawContext.a.b(inset, inset, right, bottom, 0);
                    DrawScope.V1(scope, brush, 0L, 0L, cornerRadius, 0.0F, null, null, 0, 246);
                } finally {
                    android.support.v4.media.a_2.B(drawContext, savedSize);
                }
            } else {
                // At or above the threshold, the radius and threshold both go to BorderKt.c, and
                // its result replaces cornerRadius for this draw.
                long shrunkRadius = BorderKt.c(cornerRadius, threshold);
                DrawScope.V1(scope, brush, this.f, l, shrunkRadius, 0.0F, m, null, 0, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
