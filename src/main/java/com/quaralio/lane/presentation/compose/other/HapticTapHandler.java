/*
 * Handles a tap by giving haptic feedback and then sharing logs through LaneLogger with the stored
 * context. Both mode branches run the same two steps, so the mode value does not change behavior.
 * The Offset argument is cast but not otherwise used.
 */
package com.quaralio.lane.presentation.compose.other;

import android.content.Context;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;

import com.quaralio.lane.app.utils.LaneLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HapticTapHandler implements Function1 {

    public final Context context;
    public final HapticFeedback haptic;
    public final int mode;

    public HapticTapHandler(HapticFeedback hapticFeedback, Context context, int i) {
        this.mode = i;
        this.haptic = hapticFeedback;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        switch (this.mode) {
            case 0:
                HapticFeedbackType.Companion.getClass();
                // Feedback fires before shareLogs, so it has already happened even if sharing
                // throws.
                this.haptic.a(0);
                LaneLogger.shareLogs(this.context);
                break;
            default:
                HapticFeedbackType.Companion.getClass();
                this.haptic.a(0);
                LaneLogger.shareLogs(this.context);
                break;
        }
        return Unit.INSTANCE;
    }
}
