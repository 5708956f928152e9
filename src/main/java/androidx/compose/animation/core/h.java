/*
 * Clears the f flag of the given AnimationState when invoked and returns Unit; variant 0 and every
 * other variant code do the same assignment.
 */
package androidx.compose.animation.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class h implements Function0 {
    public final int a;
    public final AnimationState b;

    /**
     * Takes the variant code first, then the state.
     */
    public h(int i, AnimationState animationState) {
        this.a = i;
        this.b = animationState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                this.b.f = false;
                break;
            default:
                this.b.f = false;
                break;
        }
        return Unit.INSTANCE;
    }
}
