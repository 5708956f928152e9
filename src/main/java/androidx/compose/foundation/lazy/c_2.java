/*
 * Replays LazyColumn, LazyRow or OutlinedIconToggleButton as a two-argument function whose first
 * argument is the Composer; the second is not read. Two constructors fill five untyped slots, two
 * booleans, a Function1 and two changed masks. caseIndex tells invoke which target to call and how
 * to cast the slots. Field names follow the lazy layout and do not describe the toggle button's
 * values.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class c_2 implements Function2 {
	public final Object primaryArg;
	public final Object secondaryArg;
	public final Object thirdArg;
	public final Object fourthArg;
	public final Object fifthArg;
	public final Modifier modifier;
	/**
	 * Carries userScrollEnabled for the lazy cases but the toggle button's second boolean argument
	 * in case 2.
	 */
	public final boolean userScrollEnabled;
	/**
	 * Carries reverseLayout for the lazy cases and the toggle button's first boolean in case 2.
	 */
	public final boolean enabled;
	/**
	 * The lazy item content for cases 0 and 1; for the toggle button, the Function1 passed as its
	 * second argument.
	 */
	public final Function1 content;
	public final int changedFlags;
	public final int changedFlags2;
	public final int caseIndex;

	public c_2(Modifier modifier,
	           LazyListState lazyListState,
	           PaddingValues paddingValues,
	           boolean reverseLayout,
	           Object arrangement,
	           Object alignment,
	           FlingBehavior flingBehavior,
	           boolean userScrollEnabled,
	           Function1 content,
	           int changed,
	           int changed1,
	           int caseIndex) {
		// Only caseIndex 0 or 1 suits this constructor; any other value reaches the toggle button
		// branch, which casts the LazyListState to Shape and throws ClassCastException.
		this.caseIndex = caseIndex;
		this.modifier = modifier;
		this.primaryArg = lazyListState;
		this.secondaryArg = paddingValues;
		this.enabled = reverseLayout;
		this.thirdArg = arrangement;
		this.fourthArg = alignment;
		this.fifthArg = flingBehavior;
		this.userScrollEnabled = userScrollEnabled;
		this.content = content;
		this.changedFlags = changed;
		this.changedFlags2 = changed1;
	}

	public c_2(boolean enabled,
	           Function1 content,
	           Modifier modifier,
	           boolean userScrollEnabled,
	           Shape shape,
	           IconToggleButtonColors iconToggleButtonColors,
	           BorderStroke borderStroke,
	           MutableInteractionSource mutableInteractionSource,
	           Function2 function2,
	           int changed,
	           int changed1) {
		// Fixed at 2 so invoke takes the default branch, the only one matching this slot layout.
		this.caseIndex = 2;
		this.enabled = enabled;
		this.content = content;
		this.modifier = modifier;
		this.userScrollEnabled = userScrollEnabled;
		this.primaryArg = shape;
		this.secondaryArg = iconToggleButtonColors;
		this.thirdArg = borderStroke;
		this.fourthArg = mutableInteractionSource;
		this.fifthArg = function2;
		this.changedFlags = changed;
		this.changedFlags2 = changed1;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// 0 is LazyColumn, 1 is LazyRow, and every other value is the toggle button.
		switch (this.caseIndex) {
			case 0: {
				// Unlike the b variant, this overload also passes userScrollEnabled; bit 0 is set
				// in the first changed mask, while the second goes through as is.
				LazyDslKt.LazyColumn(
					this.modifier,
					(LazyListState) this.primaryArg,
					(PaddingValues) this.secondaryArg,
					this.enabled,
					(Arrangement.Vertical) this.thirdArg,
					(Alignment.Horizontal) this.fourthArg,
					(FlingBehavior) this.fifthArg,
					this.userScrollEnabled,
					this.content,
					(Composer) obj,
					RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
					this.changedFlags2
				);
				return Unit.INSTANCE;
			}

			case 1: {
				LazyDslKt.LazyRow(
					this.modifier,
					(LazyListState) this.primaryArg,
					(PaddingValues) this.secondaryArg,
					this.enabled,
					(Arrangement.Horizontal) this.thirdArg,
					(Alignment.Vertical) this.fourthArg,
					(FlingBehavior) this.fifthArg,
					this.userScrollEnabled,
					this.content,
					(Composer) obj,
					RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
					this.changedFlags2
				);
				return Unit.INSTANCE;
			}

			default: {
				IconButtonKt.OutlinedIconToggleButton(
					this.enabled,
					this.content,
					this.modifier,
					this.userScrollEnabled,
					(Shape) this.primaryArg,
					(IconToggleButtonColors) this.secondaryArg,
					(BorderStroke) this.thirdArg,
					(MutableInteractionSource) this.fourthArg,
					(Function2) this.fifthArg,
					(Composer) obj,
					RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
					this.changedFlags2
				);
				return Unit.INSTANCE;
			}
		}
	}
}
