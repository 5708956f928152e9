/*
 * Holds every argument of one ImageKt.Image call so the call can be made again with whatever
 * Composer invoke receives. The stored flags are adjusted before each call; everything else is
 * passed as captured.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class x implements Function2 {
    public final Painter a;
    public final String b;
    public final Modifier c;
    public final Alignment d;
    public final ContentScale e;
    public final float f;
    public final ColorFilter l;
    /**
     * Flag word from the original call, adjusted on each invoke before it reaches Image.
     */
    public final int m;
    /**
     * Passed to Image unchanged as its final argument.
     */
    public final int n;

    public x(Painter painter, String str, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int changed, int defaults) {
        this.a = painter;
        this.b = str;
        this.c = modifier;
        this.d = alignment;
        this.e = contentScale;
        this.f = alpha;
        this.l = colorFilter;
        this.m = changed;
        this.n = defaults;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // m | 1 sets bit 0 before updateChangedFlags runs; with m = 4 the call receives
        // updateChangedFlags(5). The incoming changed value is discarded.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.m | 1);
        ImageKt.Image(this.a, this.b, this.c, this.d, this.e, this.f, this.l, ((Composer) composer), updatedFlags, this.n);
        return Unit.INSTANCE;
    }
}
