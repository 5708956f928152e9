/*
 * Forwards text field changes to the input method manager. A change that requires a restart calls
 * imm.b(). Otherwise imm.a is told the new selection and composition, and only when either one has
 * changed.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.text.TextRange

class b(@JvmField val inputMethodManager: ComposeInputMethodManager) :
    TextFieldState.NotifyImeListener {
    override fun a(
        oldValue: TextFieldCharSequence,
        newValue: TextFieldCharSequence,
        restartInput: Boolean,
    ) {
        val oldSelection = oldValue.d
        val oldComposition = oldValue.e
        val newSelection = newValue.d
        val newComposition = newValue.e
        val imm = inputMethodManager
        // A restart takes precedence: when restartInput is true, no selection or composition
        // update is sent, even if both changed.
        if (restartInput) {
            imm.b()
        } else if (!TextRange.c(oldSelection, newSelection) || oldComposition != newComposition) {
            // Passes the two ends of the new selection, as given by TextRange.g and TextRange.f,
            // then the composition ends the same way. When there is no composition, -1 is sent for
            // both composition ends.
            imm.a(
                TextRange.g(newSelection),
                TextRange.f(newSelection),
                if (newComposition != null) TextRange.g(newComposition.a) else -1,
                if (newComposition != null) TextRange.f(newComposition.a) else -1,
            )
        }
    }
}
