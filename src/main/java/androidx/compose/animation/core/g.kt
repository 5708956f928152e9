/*
 * Builds an AnimationScope from the Long argument, using it as both time values, hands it to i
 * with the stored animation and state, then keeps it in scopeRef.
 */
package androidx.compose.animation.core

import kotlin.jvm.internal.Ref

class g(
    val scopeRef: Ref.ObjectRef<Any?>,
    val initialValue: Any,
    val animation: Animation<Any, AnimationVector>,
    val velocity: AnimationVector?,
    val animationState: AnimationState<Any, AnimationVector>,
    val startValue: Float,
    val onFinished: Function1<Any, Unit>,
) : Function1<Long, Unit> {
    override fun invoke(frameTime: Long) {
        val converter = animation.f()
        val target = animation.b()
        val cancelAction = h(1, animationState)
        val scope = AnimationScope(initialValue, converter, velocity, frameTime, target, frameTime, cancelAction)
        i(scope, frameTime, startValue, animation, animationState, onFinished)
        // This store happens after i returns, so i cannot see the new scope through scopeRef.
        scopeRef.element = scope
    }
}
