/*
 * A single Function1 whose caseId selects one of three callbacks; target and state hold captured
 * values of a different type in each case. Case 0 launches swipeDragAnimation with the float
 * argument. Case 1 turns a tapped lyrics line into a seek fraction. Any other caseId adds the
 * float argument, divided by the float in target, to a fraction held in state and clamps the
 * result to 0..1.
 */
package com.quaralio.lane.presentation.compose.player;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.quaralio.lane.app.playback.PlayerProgress;
import com.quaralio.lane.domain.model.TrackLyricsLine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

// One class for several callbacks; caseId selects which one runs.
public final class MiniPlayerCallback implements Function1 {
    public final int caseId;
    public final Object target;
    public final Object state;

    /**
     * The argument order is (target, state, caseId). The casts in invoke assume the types each
     * case expects, and a mismatch throws ClassCastException.
     */
    public MiniPlayerCallback(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.target = obj;
        this.state = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                Animatable animatable = (Animatable) this.state;
                // Here target is the CoroutineScope and state is the Animatable; each call
                // launches its own coroutine.
                BuildersKt.launch((CoroutineScope) this.target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> SwipeDragAnimationKt.swipeDragAnimation(animatable, floatValue, continuation));
                return Unit.INSTANCE;
            case 1:
                Function1 function1 = (Function1) this.target;
                State state = (State) this.state;
                TrackLyricsLine line = (TrackLyricsLine) obj;
                // Seek to the line's start as a fraction of the track duration.
                if (((PlayerProgress) state.getValue()).getDuration() > 0L) {
                    // The start time is a String parsed as a float: "30000" with duration 120000
                    // gives 0.25. Text that is not a number throws NumberFormatException. The
                    // fraction is not clamped, so a start past the duration gives a value above 1.
                    // The duration check above prevents division by zero.
                    function1.invoke(Float.parseFloat(line.getStartTimeMs()) / ((PlayerProgress) state.getValue()).getDuration());
                }
                return Unit.INSTANCE;
            default:
                float floatValue2 = ((Float) obj).floatValue();
                MutableFloatState mutableFloatState = (MutableFloatState) this.target;
                // A divisor of zero or less skips the update entirely and avoids dividing by zero.
                if (mutableFloatState.getFloatValue() > 0.0f) {
                    MutableState mutableState = (MutableState) this.state;
                    float floatValue3 = ((Number) mutableState.getValue()).floatValue();
                    // Example: a delta of 50 with divisor 200 from 0.4 gives 50/200 + 0.4 = 0.65.
                    // A delta of 200 from 0.9 gives 1.9, which is clamped to 1.0.
                    mutableState.setValue(RangesKt.coerceIn(floatValue2 / mutableFloatState.getFloatValue() + floatValue3, 0.0f, 1.0f));
                }
                return Unit.INSTANCE;
        }
    }
}
