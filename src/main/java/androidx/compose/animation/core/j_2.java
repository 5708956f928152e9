/*
 * Picks one of six behaviours by the tag a and works on the two captured objects b and c. Tag 0
 * reports an animation step: it reads the value held in the scope's snapshot state, converts the
 * scope's f through the converter's b function, and passes both to the captured callback. Every
 * other tag acts as a disposable-effect body. It does its registration step, if it has one, on the
 * captured objects and returns an on-dispose object built from them, so the setup and its handle
 * come from one call.
 */
package androidx.compose.animation.core;

import androidx.activity.s;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class j_2 implements Function1 {
    /**
     * Tag fixed at construction; 0 to 4 select their own branch and any other value falls to the
     * default branch.
     */
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * Argument order differs from field order: first goes to b, second to c, and the tag i to a.
     */
    public j_2(Object first, Object second, int i) {
        this.a = i;
        this.b = first;
        this.c = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                Function2 function2 = (Function2) this.b;
                TwoWayConverter twoWayConverter = (TwoWayConverter) this.c;
                AnimationScope animationScope = (AnimationScope) obj;
                // The scope's e must be a SnapshotMutableStateImpl, or the cast throws
                // ClassCastException.
                Object value = ((SnapshotMutableStateImpl) animationScope.e).getValue();
                TwoWayConverterImpl twoWayConverterImpl = (TwoWayConverterImpl) twoWayConverter;
                function2.invoke(value, twoWayConverterImpl.b.invoke(animationScope.f));
                return Unit.INSTANCE;
            case 1:
                Object coroutineScope = this.b;
                Object animatedTransition = this.c;
                CoroutineStart start = CoroutineStart.DEFAULT;
                // Starts a coroutine in the captured scope that runs the transition's animateTo
                // body; the dispose object takes no arguments, so it holds no reference to the
                // launched job.
                BuildersKt.c((CoroutineScope) coroutineScope, null, new Transition$animateTo$1$1$1((Transition) animatedTransition, null), 1);
                return new Transition$animateTo$lambda$2$0$$inlined$onDispose$1();
            case 2:
                Object infiniteTransitionArg = this.b;
                Object animationArg = this.c;
                InfiniteTransition infiniteTransition = (InfiniteTransition) infiniteTransitionArg;
                InfiniteTransition.TransitionAnimationState animation = (InfiniteTransition.TransitionAnimationState) animationArg;
                Object effectScope = (DisposableEffectScope) obj;
                // Registers the animation with the transition's a and then sets b_2 to true; the
                // dispose object receives the same pair.
                infiniteTransition.a.c(animation);
                ((SnapshotMutableStateImpl) infiniteTransition.b_2).setValue(Boolean.TRUE);
                return new InfiniteTransitionKt$animateValue$lambda$2$0$$inlined$onDispose$1(infiniteTransition, animation);
            case 3:
                Object parentTransition = this.b;
                Transition transition = (Transition) this.c;
                s childConverter = TransitionKt.a;
                ((Transition) parentTransition).j.add(transition);
                return new TransitionKt$createChildTransitionInternal$lambda$1$0$$inlined$onDispose$1((Transition) parentTransition, transition);
            case 4:
                Object ownerTransition = this.b;
                Transition.DeferredAnimation deferredAnimation = (Transition.DeferredAnimation) this.c;
                s deferredConverter = TransitionKt.a;
                return new TransitionKt$createDeferredAnimation$lambda$1$0$$inlined$onDispose$1((Transition) ownerTransition, deferredAnimation);
            default:
                Object stateOwnerTransition = this.b;
                Transition.TransitionAnimationState transitionAnimationState = (Transition.TransitionAnimationState) this.c;
                s stateConverter = TransitionKt.a;
                ((Transition) stateOwnerTransition).i.add(transitionAnimationState);
                return new TransitionKt$createTransitionAnimation$lambda$1$0$$inlined$onDispose$1((Transition) stateOwnerTransition, transitionAnimationState);
        }
    }
}
