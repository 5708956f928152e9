/*
 * Forwards the stored selection flag, playlist id, enabled flag and title, together with the
 * Composer from p1 and the Integer in p2, to PlaylistDetailScreenKt.scrollToCurrentTrackRowContent
 * and returns its result.
 */
package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PlaylistDetailLambda implements Function2 {
    public final boolean selected;
    public final long playlistId;
    public final boolean enabled;
    public final String title;

    public PlaylistDetailLambda(long playlistId, String title, boolean selected, boolean enabled) {
        this.selected = selected;
        this.playlistId = playlistId;
        this.enabled = enabled;
        this.title = title;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 must be an Integer; any other type throws ClassCastException before the call is made.
        int i = ((Integer) p2).intValue();
        return PlaylistDetailScreenKt.scrollToCurrentTrackRowContent(this.selected, this.playlistId, this.enabled, this.title, (Composer) p1, i);
    }
}
