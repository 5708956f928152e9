package com.quaralio.lane.presentation.compose.other

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Обработчик отключённых жестов — ничего не делает.
 */
object DisabledGesturesHandler : PointerInputEventHandler {
    /**
     * Returning at once installs no detector, so pointer events stay unconsumed.
     */
    override suspend fun PointerInputScope.invoke() {
        // Ничего не делаем
    }
}
