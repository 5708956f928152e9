/*
 * Two drawing callbacks share one Function1 class, chosen by a. Case 0 draws the node's content
 * and then hands a brush, an offset, a size and a style to DrawScope.v1. Case 1 plots a list of
 * Animatable values as a curve. It turns each value into an Offset, draws one vertical line per
 * entry of a second list, and fills the area under the curve with a two-color gradient. It then
 * strokes the curve and puts a dot on each point. The long fields b_2 and c mean offset and size
 * in case 0 but grid color and curve color in case 1.
 */
package androidx.compose.foundation;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;

import com.quaralio.lane.presentation.compose.sheets.TrackEffectsSheetContentKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class o implements Function1 {
    public final int a;
    public final Object d;
    /**
     * Top-left offset in case 0, grid line color in case 1.
     */
    public final long b_2;
    /**
     * Size in case 0; in case 1 the curve color, which is also the base of the fill gradient and
     * the dot color.
     */
    public final long c;
    public final Object e;

    /**
     * Sets a to 0, the content-then-brush case.
     */
    public o(Brush brush, long topLeft, long size, DrawStyle style) {
        a = 0;
        this.d = brush;
        this.b_2 = topLeft;
        this.c = size;
        this.e = style;
    }

    @Override
    public final Object invoke(Object drawArg) {
        int caseValue = this.a;
        Unit unit = Unit.INSTANCE;
        Object styleOrPointsValue = this.e;
        Object sourceValue = this.d;
        switch (caseValue) {
            case 0:
                {
                    Brush brush = (Brush) sourceValue;
                    DrawStyle style = (DrawStyle) styleOrPointsValue;
                    ContentDrawScope scope = (ContentDrawScope) drawArg;
                    // Content is drawn first, so whatever v1 paints comes after it.
                    scope.drawContent();
                    DrawScope.v1(scope, brush, b_2, this.c, 0.0F, style, null, 0, 104);
                    return unit;
                }
            default:
                {
                    List list = (List) sourceValue;
                    Iterable iterable = (List) styleOrPointsValue;
                    DrawScope scope = (DrawScope) drawArg;
                    Object presetEqualizers = TrackEffectsSheetContentKt.presetEqualizers;
                    scope.getClass();
                    // The long from c() holds, as raw float bits, the value used as width in its
                    // high 32 bits and the one used as height in its low 32 bits.
                    float width = Float.intBitsToFloat((int) (scope.c() >> 32));
                    float height = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL));
                    // Width is divided by one less than the entry count, so the first entry sits
                    // at x 0 and the last at width: width 300 with 4 entries gives step 100 and x
                    // values 0, 100, 200, 300. With a single entry the divisor is 0, so float
                    // division makes step infinite or NaN.
                    float step = width / (list.size() - 1);
                    // One point per animated value, spread evenly over the width
                    int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList points = new ArrayList<>(capacity);
                    int index = 0;
                    for (Object item : iterable) {
                        int nextIndex = index + 1;
                        // Guards against the int index wrapping negative past Integer.MAX_VALUE
                        // items.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // The number from e() is scaled by height and subtracted from it, so 1
                        // lands at y 0 and 0 at y = height; height 200 and a value of 0.25 give
                        // 150.
                        float y = height - ((Number) ((Animatable) item).e()).floatValue() * height;
                        long xBits = Float.floatToRawIntBits(index * step);
                        // x goes in the high 32 bits and y in the low 32. Masking y's bits keeps a
                        // negative bit pattern from sign-extending into the x half.
                        long packed = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
                        points.add(new Offset(packed));
                        index = nextIndex;
                    }
                    // Vertical grid lines
                    int size = list.size();
                    // Line positions come from the first list's size and point positions from the
                    // second list's indices, both spaced by the same step.
                    for (int line = 0; line < size; line++) {
                        float x = line * step;
                        // start and end share the same x and span y from 0 to height.
                        long start = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                        long end = (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(height) & 0xffffffffL;
                        float strokeWidth = scope.z1(2);
                        DrawScope.R1(scope, b_2, start, end, strokeWidth, 0, 496);
                    }
                    // Closed area under the curve
                    AndroidPath fillPath = AndroidPath_androidKt.a();
                    // The path starts at the first point's x on the bottom edge.
                    // CollectionsKt.first throws NoSuchElementException on an empty list, so at
                    // least one animated value is needed to get past here.
                    fillPath.moveTo(Float.intBitsToFloat((int) (((Offset) CollectionsKt.first(points)).packedValue >> 32)), height);
                    int pointCount = points.size();
                    int pointIndex = 0;
                    while (pointIndex < pointCount) {
                        Object point = points.get(pointIndex);
                        pointIndex++;
                        long packed = ((Offset) point).packedValue;
                        fillPath.lineTo(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                    }
                    // Dropping back to the bottom at the last x and closing gives a shape bounded
                    // by the curve above and the bottom edge below.
                    fillPath.lineTo(Float.intBitsToFloat((int) (((Offset) CollectionsKt.last(points)).packedValue >> 32)), height);
                    fillPath.close();
                    Brush.Companion companion = Brush.Companion;
                    Color[] colors = new Color[2];
                    long color = this.c;
                    // The two gradient colors are built from the curve color by Color.c, with 0.3
                    // for the first and 0.0 for the second.
                    long topColor = Color.c(color, 0.3F);
                    colors[0] = new Color(topColor);
                    long bottomColor = Color.c(color, 0.0F);
                    colors[1] = new Color(bottomColor);
                    List gradientColors = CollectionsKt.listOf(colors);
                    Iterator iterator = points.iterator();
                    if (iterator.hasNext()) {
                        // Gradient starts at the highest point of the curve
                        float minY = Float.intBitsToFloat((int) (((Offset) iterator.next()).packedValue & 0xffffffffL));
                        while (iterator.hasNext()) {
                            // The smallest y is the highest point on screen, because y grows
                            // downward; values 150, 80 and 120 give 80.
                            minY = Math.min(minY,
                                    Float.intBitsToFloat((int) (((Offset) iterator.next()).packedValue & 0xffffffffL)));
                        }
                        DrawScope.v0(scope, fillPath,
                                ((Brush.Companion) null).f(companion, gradientColors, minY, height, 8), 0.0F,
                                Fill.INSTANCE, null, 0, 52);
                        // Curve outline through all points
                        AndroidPath linePath = AndroidPath_androidKt.a();
                        linePath.moveTo(Float.intBitsToFloat((int) (((Offset) CollectionsKt.first(points)).packedValue >> 32)),
                                Float.intBitsToFloat((int) (((Offset) CollectionsKt.first(points)).packedValue & 0xffffffffL)));
                        int lineCount = points.size();
                        int lineIndex = 0;
                        int position = 0;
                        while (position < lineCount) {
                            Object point = points.get(position);
                            position++;
                            int nextIndex = lineIndex + 1;
                            if (lineIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            long packed = ((Offset) point).packedValue;
                            // The first point is skipped because moveTo already placed the path
                            // there; each later point adds one segment, so n points give n - 1
                            // segments.
                            if (lineIndex > 0) {
                                linePath.lineTo(Float.intBitsToFloat((int) (packed >> 32)),
                                        Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                            }
                            lineIndex = nextIndex;
                        }
                        Object strokeCompanion = Stroke.Companion;
                        float lineWidth = scope.z1(3);
                        StrokeCap.Companion.getClass();
                        StrokeJoin.Companion.getClass();
                        DrawScope.V(scope, linePath, color, 0.0F, new Stroke(lineWidth, 0.0F, 1, 1, 18), 52);
                        // Dot on each point
                        int dotCount = points.size();
                        int dotIndex = 0;
                        while (dotIndex < dotCount) {
                            Object point = points.get(dotIndex);
                            dotIndex++;
                            long packed = ((Offset) point).packedValue;
                            // Each dot call gets the curve color, z1(6) and the point's packed
                            // long unchanged.
                            DrawScope.r0(scope, color, scope.z1(6), packed, null, 0, 120);
                        }
                    } else {
                        kotlin.text.b.x();
                        unit = null;
                    }
                    return unit;
                }
        }
    }

    /**
     * Sets a to 1. list only supplies a count for spacing and grid lines, while animatables supply
     * the heights.
     */
    public o(List list, List animatables, long gridColor, long curveColor) {
        a = 1;
        this.d = list;
        this.e = animatables;
        this.b_2 = gridColor;
        this.c = curveColor;
    }
}
