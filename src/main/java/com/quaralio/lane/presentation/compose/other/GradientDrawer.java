/*
 * Draws a stored linear gradient into a Compose draw scope. Mode 0 expects a plain DrawScope and
 * fills it with the gradient alone. Any other mode expects a ContentDrawScope, draws the wrapped
 * content first and then paints the gradient over it with blend argument 6. A scope of the wrong
 * type makes the cast throw.
 */
package com.quaralio.lane.presentation.compose.other;

import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GradientDrawer implements Function1 {

    public final LinearGradient gradient;
    public final int mode;

    public GradientDrawer(LinearGradient linearGradient, int i) {
        this.mode = i;
        this.gradient = linearGradient;
    }

    @Override
    public final Object invoke(Object obj) {
        LinearGradient gradient = this.gradient;
        switch (this.mode) {
            case 0:
                // No wrapped content exists in this case, so only the gradient is painted.
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                DrawScope.v1(drawScope, gradient, 0L, 0L, 0.0f, null, null, 0, 126);
                break;
            case 1:
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                contentDrawScope.getClass();
                // The content must be drawn before the gradient so the gradient lands on top of it
                // and blends with it; drawing the content afterwards would cover the gradient.
                contentDrawScope.drawContent();
                BlendMode.Companion.getClass();
                DrawScope.v1(contentDrawScope, gradient, 0L, 0L, 0.0f, null, null, 6, 62);
                break;
            default:
                // These are the same steps as mode 1, so every mode value other than 0 and 1
                // behaves exactly like mode 1.
                ContentDrawScope contentDrawScope2 = (ContentDrawScope) obj;
                contentDrawScope2.getClass();
                contentDrawScope2.drawContent();
                BlendMode.Companion.getClass();
                DrawScope.v1(contentDrawScope2, gradient, 0L, 0L, 0.0f, null, null, 6, 62);
                break;
        }
        return Unit.INSTANCE;
    }
}
