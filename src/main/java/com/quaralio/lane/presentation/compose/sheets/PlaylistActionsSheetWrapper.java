/*
 * Re-invokes PlaylistActionsSheetContent with a fixed set of captured arguments whenever Compose
 * calls it with a Composer and an Integer. The playlist, three booleans and six callbacks are
 * stored at construction and forwarded on every call, together with flags adjusted from the
 * captured changedFlags. The Integer argument is unboxed but its value is not used, and the class
 * returns Unit and keeps no state of its own.
 */
package com.quaralio.lane.presentation.compose.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quaralio.lane.domain.model.LanePlaylistItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaylistActionsSheetWrapper implements Function2 {
    public final LanePlaylistItem playlist;
    public final boolean isOwnPlaylist;
    public final boolean isLiked;
    public final boolean isDownloaded;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onShare;
    public final Function0 onAddTracks;
    public final Function0 onRename;
    public final Function0 onDismiss;
    /**
     * Changed-flag bits captured alongside the arguments. They are not read until invoke adjusts
     * them.
     */
    public final int changedFlags;

    public PlaylistActionsSheetWrapper(LanePlaylistItem lanePlaylistItem, boolean z, boolean z2, boolean z3, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, int i) {
        this.playlist = lanePlaylistItem;
        this.isOwnPlaylist = z;
        this.isLiked = z2;
        this.isDownloaded = z3;
        this.onEdit = function0;
        this.onDelete = function02;
        this.onShare = function03;
        this.onAddTracks = function04;
        this.onRename = function05;
        this.onDismiss = function06;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The captured flags get their lowest bit set and go through updateChangedFlags before
        // being passed on.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        LanePlaylistItem lanePlaylistItem = this.playlist;
        boolean isInLibrary = this.isOwnPlaylist;
        boolean isOwnPlaylist = this.isLiked;
        boolean isFollowedPlaylist = this.isDownloaded;
        Function0 onAddToLibrary = this.onEdit;
        Function0 onEdit = this.onDelete;
        Function0 onDelete = this.onShare;
        Function0 onShare = this.onAddTracks;
        Function0 onToggleVisibility = this.onRename;
        // The ten captured values are passed in the same order the constructor stores them, so
        // PlaylistActionsSheetContent's parameter order is what gives each boolean and callback
        // its meaning. The locals above rename the values but do not reorder them.
        PlaylistActionsSheetContentKt.PlaylistActionsSheetContent(lanePlaylistItem, isInLibrary, isOwnPlaylist, isFollowedPlaylist, onAddToLibrary, onEdit, onDelete, onShare, onToggleVisibility, this.onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
