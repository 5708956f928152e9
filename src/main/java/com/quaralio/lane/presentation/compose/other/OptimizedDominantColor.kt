package com.quaralio.lane.presentation.compose.other

import androidx.compose.ui.graphics.Color

/**
 * Не содержит реализации: вызов всегда завершается NullPointerException.
 */
fun optimizedDominantColorFromResult(): Color {
    // Callers must not rely on a returned color from this function.
    throw NullPointerException()
}
