/*
 * Applies the pending playlist changes for one track and then closes the UI. onAdd receives the
 * selected set as a list and onRemove receives the removed set, each with the track. onDismiss
 * runs last.
 */
package com.quaralio.lane.presentation.compose.other;

import com.quaralio.lane.domain.model.TrackData;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TrackActionsDispatch implements Function0<Unit> {
	public final Set selected;
	public final Function2 onAdd;
	public final TrackData track;
	public final Set removed;
	public final Function2 onRemove;
	public final Function0 onDismiss;

	public TrackActionsDispatch(Set set, Function2 function2, TrackData trackData, Set set2, Function2 function22, Function0 function0) {
		this.selected = set;
		this.onAdd = function2;
		this.track = trackData;
		this.removed = set2;
		this.onRemove = function22;
		this.onDismiss = function0;
	}

	@Override
	public final Unit invoke() {
		Set set = this.selected;
		// An empty set skips its callback entirely, so onAdd and onRemove are never called with an
		// empty list.
		if (!((Collection) set).isEmpty()) {
			List l0 = CollectionsKt.toList((Iterable) set);
			Function2 function2 = this.onAdd;
			TrackData trackData = this.track;
			function2.invoke(trackData, l0);
		}
		// Removals are reported after additions, and each is checked on its own, so both callbacks
		// can fire in one call.
		Set set2 = this.removed;
		if (!((Collection) set2).isEmpty()) {
			List l02 = CollectionsKt.toList((Iterable) set2);
			Function2 function22 = this.onRemove;
			TrackData trackData2 = this.track;
			function22.invoke(trackData2, l02);
		}
		// Runs even when both sets are empty, so confirming with no changes still dismisses.
		this.onDismiss.invoke();
		return Unit.INSTANCE;
	}
}
