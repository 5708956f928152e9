/*
 * Declares a Density scope offering two suspending calls, H and I0, each returning Any?.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.unit.Density

interface PressGestureScope : Density {
    suspend fun H(): Any?

    suspend fun I0(): Any?
}
