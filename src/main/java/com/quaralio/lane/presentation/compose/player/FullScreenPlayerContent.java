/*
 * Holds every argument of one FullScreenPlayer call so Compose can run that call again when its
 * restart scope is invalidated. invoke takes the Composer from its first argument, ignores the Int
 * in its second, refreshes the two change-flag words, and forwards the stored values unchanged.
 * defaultFlags passes through as stored, so the same parameters fall back to their defaults on
 * each rerun.
 */
package com.quaralio.lane.presentation.compose.player;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quaralio.lane.app.playback.PlayerState;
import com.quaralio.lane.presentation.compose.download.DownloadViewModel;
import com.quaralio.lane.presentation.compose.queue.QueueViewModel;
import com.quaralio.lane.presentation.compose.share.ShareViewModel;
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose callback that calls FullScreenPlayer again with the captured arguments.
public final class FullScreenPlayerContent implements Function2 {
    /**
     * These references are fixed at construction. A rerun replays these exact instances, so new
     * values reach FullScreenPlayer only through a new instance of this class or through state
     * those objects expose.
     */
    public final PlayerState playerState;
    public final PlayerViewModel playerViewModel;
    public final QueueViewModel queueViewModel;
    public final Function0 onCollapse;
    public final Function0 onQueueClick;
    public final Function0 onLyricsClick;
    public final Function0 onCommentsClick;
    public final Function0 onMoreClick;
    public final Function0 onArtistClick;
    public final Function1 onArtistSelected;
    public final Function1 onAlbumSelected;
    public final Function1 onSeek;
    public final Function0 onDownloadClick;
    public final AnimatedVisibilityScope animatedVisibilityScope;
    public final ShareViewModel shareViewModel;
    public final DownloadViewModel downloadViewModel;
    public final SheetViewModel sheetViewModel;
    /**
     * The two change-flag words together cover the seventeen forwarded parameters, because one int
     * holds change bits for only a limited number of parameters.
     */
    public final int changed;
    public final int changed1;
    /**
     * Records which parameters took their default values in the first call; it is not refreshed,
     * so the rerun applies the same defaults.
     */
    public final int defaultFlags;

    /**
     * Each argument goes into the field of the same name, in the same order as FullScreenPlayer's
     * parameters before the composer.
     */
    public FullScreenPlayerContent(PlayerState playerState, PlayerViewModel playerViewModel, QueueViewModel queueViewModel, Function0 onCollapse, Function0 onQueueClick, Function0 onLyricsClick, Function0 onCommentsClick, Function0 onMoreClick, Function0 onArtistClick, Function1 onArtistSelected, Function1 onAlbumSelected, Function1 onSeek, Function0 onDownloadClick, AnimatedVisibilityScope animatedVisibilityScope, ShareViewModel shareViewModel, DownloadViewModel downloadViewModel, SheetViewModel sheetViewModel, int changed, int changed1, int defaultFlags) {
        this.playerState = playerState;
        this.playerViewModel = playerViewModel;
        this.queueViewModel = queueViewModel;
        this.onCollapse = onCollapse;
        this.onQueueClick = onQueueClick;
        this.onLyricsClick = onLyricsClick;
        this.onCommentsClick = onCommentsClick;
        this.onMoreClick = onMoreClick;
        this.onArtistClick = onArtistClick;
        this.onArtistSelected = onArtistSelected;
        this.onAlbumSelected = onAlbumSelected;
        this.onSeek = onSeek;
        this.onDownloadClick = onDownloadClick;
        this.animatedVisibilityScope = animatedVisibilityScope;
        this.shareViewModel = shareViewModel;
        this.downloadViewModel = downloadViewModel;
        this.sheetViewModel = sheetViewModel;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The runtime's Int argument is unboxed on the next line but never used; only the stored
        // flags are forwarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the first word only, which forces the rerun to execute
        // instead of being skipped. changed1 is refreshed without that bit.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The order must match FullScreenPlayer's signature exactly: the seventeen stored values,
        // then the composer, then the two refreshed words and defaultFlags.
        FullScreenPlayerKt.FullScreenPlayer(this.playerState, this.playerViewModel, this.queueViewModel, this.onCollapse, this.onQueueClick, this.onLyricsClick, this.onCommentsClick, this.onMoreClick, this.onArtistClick, this.onArtistSelected, this.onAlbumSelected, this.onSeek, this.onDownloadClick, this.animatedVisibilityScope, this.shareViewModel, this.downloadViewModel, this.sheetViewModel, composer, updatedChanged,
                updatedChanged1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
