/*
 * Captures every argument of one composable call and re-issues it when invoked with a Composer and
 * an Integer, letting that call be restarted in place. Variant 0 replays
 * AlbumDetailScreenKt.AlbumHeader for an album, and variant 1 replays
 * UserProfileScreenKt.ProfileInfoSection for a user. Each constructor fixes the variant and stores
 * its values in shared fields named for the album case. In the profile case several fields
 * therefore hold other kinds of value, and invoke casts each one back according to the variant.
 */
package com.quaralio.lane.presentation.compose.album;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quaralio.lane.domain.model.LaneAlbumItem;
import com.quaralio.lane.domain.model.UserInfo;
import com.quaralio.lane.presentation.compose.playlist.PlaylistDownloadStatus;
import com.quaralio.lane.presentation.compose.profile.UserProfileScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content shared by the album header (variant 0) and the user profile screen (variant 1).
 */
public final class AlbumContentLambda implements Function2 {
    public final int variant;
    public final Object content;
    public final boolean isEditable;
    public final boolean isCompact;
    /**
     * Object-typed so it can hold a PlaylistDownloadStatus in variant 0 and a Function1 in variant
     * 1.
     */
    public final Object downloadStatus;
    public final Function0 onPlay;
    public final Function0 onShuffle;
    public final Function0 onDownload;
    public final Function0 onMore;
    /**
     * Typed as Function because it holds a Function0 in variant 0 and a Function1 in variant 1.
     */
    public final Function onBack;
    public final Function1 onTrackClick;
    public final int changedFlags;

    public AlbumContentLambda(LaneAlbumItem laneAlbumItem, boolean z, boolean z2, PlaylistDownloadStatus playlistDownloadStatus, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function1, int i) {
        this.variant = 0;
        this.content = laneAlbumItem;
        this.isEditable = z;
        this.isCompact = z2;
        this.downloadStatus = playlistDownloadStatus;
        this.onPlay = function0;
        this.onShuffle = function02;
        this.onDownload = function03;
        this.onMore = function04;
        this.onBack = function05;
        this.onTrackClick = function1;
        this.changedFlags = i;
    }

    /**
     * Profile constructor. The second Function1 is stored in downloadStatus and the third in
     * onBack, while onDownload and onMore take the last two Function0 values. invoke reads them
     * back so that ProfileInfoSection receives them in constructor order.
     */
    public AlbumContentLambda(UserInfo userInfo, boolean z, boolean z2, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13, Function0 function03, Function0 function04, int i) {
        this.variant = 1;
        this.content = userInfo;
        this.isEditable = z;
        this.isCompact = z2;
        this.onPlay = function0;
        this.onShuffle = function02;
        this.onTrackClick = function1;
        this.downloadStatus = function12;
        this.onBack = function13;
        this.onDownload = function03;
        this.onMore = function04;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                LaneAlbumItem laneAlbumItem = (LaneAlbumItem) this.content;
                PlaylistDownloadStatus playlistDownloadStatus = (PlaylistDownloadStatus) this.downloadStatus;
                Function0 function0 = (Function0) this.onBack;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes the album, the two flags and the status, then the five Function0
                // callbacks in constructor order (onBack last), then the Function1.
                AlbumDetailScreenKt.AlbumHeader(laneAlbumItem, this.isEditable, this.isCompact, playlistDownloadStatus, this.onPlay, this.onShuffle, this.onDownload, this.onMore, function0, (Function1) this.onTrackClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                UserInfo userInfo = (UserInfo) this.content;
                Function1 function1 = (Function1) this.downloadStatus;
                Function1 function12 = (Function1) this.onBack;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Setting bit 0 before updateChangedFlags marks the re-invoked profile section as
                // forced to recompose.
                UserProfileScreenKt.ProfileInfoSection(userInfo, this.isEditable, this.isCompact, this.onPlay, this.onShuffle, (Function1) this.onTrackClick, function1, function12, this.onDownload, this.onMore, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
