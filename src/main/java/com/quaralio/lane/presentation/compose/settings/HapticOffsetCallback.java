/*
 * Handles a gesture that carries an Offset. It calls a(0) on the stored HapticFeedback and then
 * passes the stored context to LaneLogger.shareLogs. The offset's position plays no part, so any
 * offset leads to the same two steps in the same order.
 */
package com.quaralio.lane.presentation.compose.settings;

import android.content.Context;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;

import com.quaralio.lane.app.utils.LaneLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HapticOffsetCallback implements Function1 {
    public final Context $context;
    public final HapticFeedback $haptic;

    public HapticOffsetCallback(HapticFeedback hapticFeedback, Context context) {
        this.$haptic = hapticFeedback;
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        HapticFeedbackType.Companion.getClass();
        this.$haptic.a(0);
        LaneLogger.shareLogs(this.$context);
        return Unit.INSTANCE;
    }
}
