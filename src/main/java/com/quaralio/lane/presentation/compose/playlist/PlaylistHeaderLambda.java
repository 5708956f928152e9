/*
 * Holds every argument of PlaylistDetailScreenKt.PlaylistHeader and re-invokes it with a fresh
 * Composer from p1 when called, returning Unit. The two changedBits fields carry the flag words
 * for the two trailing int parameters of that call, and invoke passes both through
 * updateChangedFlags before handing them on.
 */
package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import coil3.request.ImageRequest;

import com.quaralio.lane.domain.model.LanePlaylistItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaylistHeaderLambda implements Function2 {
    public final LanePlaylistItem playlist;
    public final boolean showActions;
    public final ImageRequest coverRequest;
    public final boolean isPlaying;
    public final boolean isDownloaded;
    public final PlaylistDownloadStatus downloadStatus;
    public final Function0 onPlay;
    public final Function0 onShuffle;
    public final Function0 onDownload;
    public final Function0 onEdit;
    public final Function0 onShare;
    public final Function1 onTrackSelected;
    public final Function1 onBack;
    /**
     * First flag word; invoke sets its lowest bit before updating it, e.g. a stored 0 becomes 1
     * going in.
     */
    public final int changedBits;
    /**
     * Second flag word; unlike the first, it reaches updateChangedFlags without its lowest bit
     * forced on, so a stored 0 stays 0 going in.
     */
    public final int changedBits2;

    public PlaylistHeaderLambda(LanePlaylistItem playlist, boolean showActions, ImageRequest coverRequest, boolean isPlaying, boolean isDownloaded, PlaylistDownloadStatus downloadStatus, Function0 onPlay, Function0 onShuffle, Function0 onDownload, Function0 onEdit, Function0 onShare, Function1 onTrackSelected, Function1 onBack, int changedBits, int changedBits2) {
        this.playlist = playlist;
        this.showActions = showActions;
        this.coverRequest = coverRequest;
        this.isPlaying = isPlaying;
        this.isDownloaded = isDownloaded;
        this.downloadStatus = downloadStatus;
        this.onPlay = onPlay;
        this.onShuffle = onShuffle;
        this.onDownload = onDownload;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.onTrackSelected = onTrackSelected;
        this.onBack = onBack;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int i3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
        // p2 is only null-checked; a null second argument throws NullPointerException before
        // PlaylistHeader runs.
        p2.getClass();
        // The argument order must match the PlaylistHeader parameters exactly: playlist through
        // onBack come first, then the Composer, then both flag words.
        PlaylistDetailScreenKt.PlaylistHeader(this.playlist, this.showActions, this.coverRequest, this.isPlaying, this.isDownloaded, this.downloadStatus, this.onPlay, this.onShuffle, this.onDownload, this.onEdit, this.onShare, this.onTrackSelected, this.onBack, (Composer) p1, i2, i3);
        return Unit.INSTANCE;
    }
}
