/*
 * Restart callback for FullScreenPlayerKt.LyricsContent. It stores the lyrics, the position in
 * milliseconds, the effect, the line-click callback and one change-flag word, and replays that
 * call with the Composer it receives.
 */
package com.quaralio.lane.presentation.compose.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quaralio.lane.domain.model.TrackLyrics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LyricsContent implements Function2 {
    public final TrackLyrics lyrics;
    public final long positionMs;
    public final TrackEffect effect;
    public final Function1 onLineClick;
    /**
     * A single flags word is enough for the four forwarded parameters.
     */
    public final int changedFlags;

    public LyricsContent(TrackLyrics lyrics, long positionMs, TrackEffect effect, Function1 onLineClick, int changedFlags) {
        this.lyrics = lyrics;
        this.positionMs = positionMs;
        this.effect = effect;
        this.onLineClick = onLineClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changedFlags | 1 forces the replayed call to run instead of being skipped. The Int
        // argument of invoke is unboxed on the line above and discarded.
        FullScreenPlayerKt.LyricsContent(this.lyrics, this.positionMs, this.effect, this.onLineClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
