/*
 * Restart-style composable lambda that re-invokes one of two composables with captured arguments.
 * Kinds 0 and 1 come from the first constructor and call VerticalFastScroller_m7V5vFI with a
 * LazyListState. Kind 2 comes only from the second constructor and calls
 * CustomPlayerSlider_X_DZ_kE with a Function1. The content field holds either object, and each
 * branch casts it to the type its constructor stored.
 */
package com.quaralio.lane.presentation.compose.other;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quaralio.lane.presentation.compose.player.FullScreenPlayerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScrollerSliderContent implements Function2 {
	public final int kind;
	public final float startX;
	public final Object content;
	public final Modifier modifier;
	public final float endX;
	public final float thumbSize;
	public final long color;
	public final long trackColor;
	public final int changed;
	public final int changedTwo;

	/**
	 * The caller supplies kind. Arguments land by position: j into color, f into startX, f2 into
	 * endX, f3 into thumbSize and j2 into trackColor.
	 */
	public ScrollerSliderContent(LazyListState lazyListState, Modifier modifier, long j, float f, float f2, float f3, long j2, int i, int i2, int i3) {
		this.kind = i3;
		this.content = lazyListState;
		this.modifier = modifier;
		this.color = j;
		this.startX = f;
		this.endX = f2;
		this.thumbSize = f3;
		this.trackColor = j2;
		this.changed = i;
		this.changedTwo = i2;
	}

	/**
	 * Fixes kind at 2. Here f is stored in startX and j in color, and these fields feed the
	 * slider's first float and sixth argument.
	 */
	public ScrollerSliderContent(float f, Function1 function1, Modifier modifier, float f2, float f3, long j, long j2, int i, int i2) {
		this.kind = 2;
		this.startX = f;
		this.content = function1;
		this.modifier = modifier;
		this.endX = f2;
		this.thumbSize = f3;
		this.color = j;
		this.trackColor = j2;
		this.changed = i;
		this.changedTwo = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				LazyListState lazyListState = (LazyListState) this.content;
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				// Bit 1 is ORed into the changed flags before updateChangedFlags, the usual step
				// when a composable is re-run from a restart lambda. changedTwo is passed
				// unchanged.
				int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				float f = this.startX;
				float f2 = this.endX;
				float f3 = this.thumbSize;
				long j = this.trackColor;
				OtherElementsKt.VerticalFastScroller_m7V5vFI(lazyListState, this.modifier, this.color, f, f2, f3, j, composer, a, this.changedTwo);
				break;
			// Kind 1 makes the same call as kind 0 with the same argument order.
			case 1:
				LazyListState lazyListState2 = (LazyListState) this.content;
				Composer composer2 = (Composer) obj;
				((Integer) obj2).getClass();
				int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				float f4 = this.startX;
				float f5 = this.endX;
				float f6 = this.thumbSize;
				long j2 = this.trackColor;
				OtherElementsKt.VerticalFastScroller_m7V5vFI(lazyListState2, this.modifier, this.color, f4, f5, f6, j2, composer2, a2, this.changedTwo);
				break;
			default:
				Function1 function1 = (Function1) this.content;
				Composer composer3 = (Composer) obj;
				((Integer) obj2).getClass();
				int a3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				float f7 = this.startX;
				Modifier modifier = this.modifier;
				float f8 = this.endX;
				float f9 = this.thumbSize;
				long j3 = this.color;
				// The float order is startX, then function1 and modifier, then endX and thumbSize,
				// then color and trackColor.
				FullScreenPlayerKt.CustomPlayerSlider_X_DZ_kE(f7, function1, modifier, f8, f9, j3, this.trackColor, composer3, a3, this.changedTwo);
				break;
		}
		return Unit.INSTANCE;
	}
}
