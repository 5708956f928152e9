/*
 * Ignores its argument and returns an on-dispose object for the captured Transition, with no other
 * work; tag 0 builds the rememberTransition variant and any other tag the updateTransition
 * variant.
 */
package androidx.compose.animation.core;

import androidx.activity.s;

import kotlin.jvm.functions.Function1;

public final class p implements Function1 {
    public final int a;
    public final Transition b;

    /**
     * The tag comes second here but is stored in a.
     */
    public p(Transition transition, int i) {
        this.a = i;
        this.b = transition;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                Transition rememberedTransition = this.b;
                s rememberConverter = TransitionKt.a;
                return new TransitionKt$rememberTransition$lambda$2$0$$inlined$onDispose$1(rememberedTransition);
            default:
                Transition updatedTransition = this.b;
                s updateConverter = TransitionKt.a;
                return new TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1(updatedTransition);
        }
    }
}
