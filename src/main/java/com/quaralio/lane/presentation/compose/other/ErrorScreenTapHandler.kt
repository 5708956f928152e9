/*
 * Turns a long press on the error screen into haptic feedback followed by LaneLogger.shareLogs,
 * using the context given to the constructor.
 */
package com.quaralio.lane.presentation.compose.other

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.quaralio.lane.app.utils.LaneLogger

/**
 * Обработчик жестов для экрана ошибки: долгое нажатие даёт отклик и открывает отправку логов.
 */
class ErrorScreenTapHandler(
    private val feedback: HapticFeedback,
    private val context: Context
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Only onLongPress is set, so a plain tap does nothing here. The call suspends for as long
        // as the pointer input is active.
        detectTapGestures(
            onLongPress = {
                feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                LaneLogger.shareLogs(context)
            }
        )
    }
}
