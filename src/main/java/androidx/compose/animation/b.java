/*
 * Supplies the SpringSpec for a bounds transform, picking between two results by the variant code
 * given at construction.
 */
package androidx.compose.animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.VisibilityThresholdsKt;

public final class b implements BoundsTransform {

    public final int a;

    public b(int i) {
        this.a = i;
    }

    @Override
    public final SpringSpec a() {
        switch (this.a) {
            case 0:
                // Variant 0 calls AnimationSpecKt.d with two zero floats, VisibilityThresholdsKt.a
                // and 3.
                return AnimationSpecKt.d(0.0f, 0.0f, VisibilityThresholdsKt.a, 3);
            default:
                // Every other variant code returns the value held in SharedTransitionScopeKt.a.
                return SharedTransitionScopeKt.a;
        }
    }
}
