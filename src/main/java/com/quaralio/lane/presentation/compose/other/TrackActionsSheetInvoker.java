/*
 * Restart lambda for TrackActionsSheetContent. It captures every argument of that composable: the
 * track, download state, playlists, share state and ten callbacks, plus three flag words. When
 * Compose invokes it with a Composer, it passes them back in the same order. Field order,
 * constructor order and call order all match position by position. Adding a parameter to the sheet
 * therefore needs a field, a constructor argument and an argument at the same spot in the call.
 */
package com.quaralio.lane.presentation.compose.other;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quaralio.lane.domain.model.DownloadState;
import com.quaralio.lane.domain.model.TrackData;
import com.quaralio.lane.presentation.compose.share.ShareState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrackActionsSheetInvoker implements Function2 {
	public final TrackData track;
	public final DownloadState downloadState;
	public final List playlists;
	public final ShareState shareState;
	public final Function0 onPlay;
	public final Function2 onAction;
	public final Function0 onEdit;
	public final Function0 onDelete;
	public final Function0 onShare;
	public final Function1 onSelect;
	public final Function1 onAddToPlaylist;
	public final Function0 onRemove;
	public final Function0 onDismiss;
	public final Function0 onGoToArtist;
	public final int changed;
	public final int changedTwo;
	/**
	 * Holds the default-argument mask, which is passed to the sheet as stored.
	 */
	public final int defaultFlags;

	/**
	 * Arguments map to fields in declaration order. The three ints end up as changed, changedTwo
	 * and defaultFlags.
	 */
	public TrackActionsSheetInvoker(TrackData trackData, DownloadState downloadState, List list, ShareState shareState, Function0 function0, Function2 function2, Function0 function02, Function0 function03, Function0 function04, Function1 function1, Function1 function12, Function0 function05, Function0 function06, Function0 function07, int i, int i2, int i3) {
		this.track = trackData;
		this.downloadState = downloadState;
		this.playlists = list;
		this.shareState = shareState;
		this.onPlay = function0;
		this.onAction = function2;
		this.onEdit = function02;
		this.onDelete = function03;
		this.onShare = function04;
		this.onSelect = function1;
		this.onAddToPlaylist = function12;
		this.onRemove = function05;
		this.onDismiss = function06;
		this.onGoToArtist = function07;
		this.changed = i;
		this.changedTwo = i2;
		this.defaultFlags = i3;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// The first flag word gets bit 1 ORed in before updateChangedFlags, the step Compose
		// applies when re-running a composable from its restart lambda.
		int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		// The second flag word goes through updateChangedFlags without the extra bit.
		int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changedTwo);
		TrackData trackData = this.track;
		DownloadState downloadState = this.downloadState;
		List list = this.playlists;
		ShareState shareState = this.shareState;
		Function0 function0 = this.onPlay;
		Function2 function2 = this.onAction;
		Function0 function02 = this.onEdit;
		Function0 function03 = this.onDelete;
		Function0 function04 = this.onShare;
		Function1 function1 = this.onSelect;
		Function1 function12 = this.onAddToPlaylist;
		Function0 function05 = this.onRemove;
		Function0 function06 = this.onDismiss;
		// The callback order here must match the parameter order of TrackActionsSheetContent,
		// because every Function0 shares a type and a swap would not fail to compile.
		OtherElementsKt.TrackActionsSheetContent(trackData, downloadState, list, shareState, function0, function2, function02, function03, function04, function1, function12, function05, function06, this.onGoToArtist, composer, a, a2, this.defaultFlags);
		return Unit.INSTANCE;
	}
}
