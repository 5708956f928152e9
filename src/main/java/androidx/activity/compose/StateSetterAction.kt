/*
 * Runs one of three assignments, picked by kind: it stores a callback into a handler field, or it
 * evaluates a condition into a shared flag.
 */
package androidx.activity.compose

import androidx.activity.BackEventCompat
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref

class StateSetterAction (
    val target: Any?,
    val value: Function<*>,
    val kind: Int
    ) : Function0<Unit> {

    /**
     * kinds 0 and 1 only reassign the field, so running again just overwrites it. Other kinds call
     * the condition on every run and overwrite the flag.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val handler = target as ComposeBackHandler
                val onBack = value as () -> Unit
                handler.c = onBack
            }
            1 -> {
                val handler = target as ComposePredictiveBackHandler
                val onBack = value as suspend (Flow<BackEventCompat>) -> Unit
                handler.d = onBack
            }
            else -> {
                val flag = target as Ref.BooleanRef
                val condition = value as () -> Boolean
                flag.element = condition()
            }
        }
    }
}
