/*
 * Layout-coordinates callback that splits the long returned by a() and writes one half into a
 * float state. The kind chooses which half is used and whether the write is guarded.
 */
package com.quaralio.lane.presentation.compose.other;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatStateUpdater implements Function1 {
	public final int kind;
	public final MutableFloatState offsetState;

	public FloatStateUpdater(MutableFloatState mutableFloatState, int kind) {
		this.kind = kind;
		this.offsetState = mutableFloatState;
	}

	@Override
	public final Object invoke(Object obj) {
		int i = this.kind;
		Unit unit = Unit.INSTANCE;
		LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
		switch (i) {
			case 0:
				layoutCoordinates.getClass();
				// Low 32 bits of the packed size: height
				float f = (int) (layoutCoordinates.a() & 4294967295L);
				MutableFloatState mutableFloatState = this.offsetState;
				// n is called only when a() differs, so an unchanged value causes no state write.
				if (mutableFloatState.a() != f) {
					mutableFloatState.n(f);
				}
				return unit;
			default:
				layoutCoordinates.getClass();
				// High 32 bits of the packed size: width
				long a = layoutCoordinates.a();
				// This branch writes on every call without comparing; the same example gives 300.
				this.offsetState.n((int) (a >> 32));
				return unit;
		}
	}
}
