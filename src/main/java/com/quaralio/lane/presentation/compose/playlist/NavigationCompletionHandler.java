/*
 * On each call, compares the current value of a shared float state with a fixed threshold and runs
 * a callback only when the value is strictly greater. Then, on every call, it passes a
 * TrackListItem body built on that same state to BuildersKt.c with the stored scope.
 */
package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class NavigationCompletionHandler implements Function0 {
    public final Function0 onThresholdExceeded;
    public final float threshold;
    public final CoroutineScope scope;
    public final MutableFloatState offsetState;

    public NavigationCompletionHandler(float f, Function0 function0, CoroutineScope coroutineScope, MutableFloatState mutableFloatState) {
        this.threshold = f;
        this.onThresholdExceeded = function0;
        this.scope = coroutineScope;
        this.offsetState = mutableFloatState;
    }

    @Override
    public final Object invoke() {
        MutableFloatState mutableFloatState = this.offsetState;
        // The comparison is strict: with a threshold of 100f, a value of exactly 100f skips the
        // callback.
        if (mutableFloatState.getFloatValue() > this.threshold) {
            this.onThresholdExceeded.invoke();
        }
        // Built after the check, so the value compared above is read before this body is handed
        // the state.
        PlaylistDetailScreenKt$TrackListItem$2$3$1$1$1 playlistDetailScreenKt$TrackListItem$2$3$1$1$1 = new PlaylistDetailScreenKt$TrackListItem$2$3$1$1$1(mutableFloatState, null);
        BuildersKt.c(this.scope, null, playlistDetailScreenKt$TrackListItem$2$3$1$1$1, 3);
        return Unit.INSTANCE;
    }
}
