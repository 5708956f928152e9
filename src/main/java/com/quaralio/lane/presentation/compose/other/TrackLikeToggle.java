/*
 * Zero-argument action that asks onToggle to flip a track's like state, passing the song id and
 * the negated liked flag.
 */
package com.quaralio.lane.presentation.compose.other;

import com.quaralio.lane.domain.model.TrackData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackLikeToggle implements kotlin.jvm.functions.Function0 {
	public final Function2 onToggle;
	public final TrackData track;
	public final boolean liked;

	public TrackLikeToggle(Function2 function2, TrackData trackData, boolean z) {
		this.onToggle = function2;
		this.track = trackData;
		this.liked = z;
	}

	@Override
	public final Object invoke() {
		String songId = this.track.getSongId();
		// liked is captured at construction, so a track shown as liked (true) sends false, and one
		// shown as not liked sends true.
		Boolean valueOf = !this.liked;
		this.onToggle.invoke(songId, valueOf);
		return Unit.INSTANCE;
	}
}
