/*
 * Replays one of seven composable calls (LazyColumn, LazyRow, ElevatedCard, TriStateCheckbox,
 * DatePicker, DateRangePicker or OutlinedIconButton) as a two-argument function that takes a
 * Composer. Each constructor stores its arguments into six untyped slots plus modifier, enabled
 * and two changed masks. caseIndex tells invoke which target to call and how to cast the slots
 * back. Slot order differs per target, so a constructor and the case it is used with must agree; a
 * mismatch surfaces as ClassCastException inside invoke. The second invoke argument is not read.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class b implements Function2 {
	/**
	 * The six Object slots carry different types per case; for example primaryArg is a
	 * LazyListState in cases 0 and 1 but a Function0 in case 2 and the default.
	 */
	public final Object primaryArg;
	public final Object secondaryArg;
	public final Object thirdArg;
	public final Object fourthArg;
	public final Object fifthArg;
	public final Object sixthArg;
	/**
	 * Holds reverseLayout for the lazy cases and the enabled flag for the others, passed in
	 * whatever position each target expects.
	 */
	public final boolean enabled;
	public final Modifier modifier;
	public final int changedFlags;
	public final int changedFlags2;
	public final int caseIndex;

	public b(ToggleableState toggleableState,
	         Function0 function0,
	         Stroke stroke,
	         Stroke stroke1,
	         Modifier modifier,
	         boolean enabled,
	         CheckboxColors checkboxColors,
	         MutableInteractionSource mutableInteractionSource,
	         int changed,
	         int changed1) {
		// This constructor serves only the checkbox layout, so it fixes caseIndex to 3 instead of
		// taking one.
		this.caseIndex = 3;
		this.primaryArg = toggleableState;
		this.secondaryArg = function0;
		this.thirdArg = stroke;
		this.fourthArg = stroke1;
		this.modifier = modifier;
		this.enabled = enabled;
		this.fifthArg = checkboxColors;
		this.sixthArg = mutableInteractionSource;
		this.changedFlags = changed;
		this.changedFlags2 = changed1;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Cases 0 to 5 are explicit; every other value, including negatives, reaches
		// OutlinedIconButton.
		switch (this.caseIndex) {
			case 0: {
				// This LazyColumn overload receives no userScrollEnabled or overscroll argument,
				// unlike the calls replayed by a_2 and c_2.
				LazyDslKt.LazyColumn(
					this.modifier,
					(LazyListState) this.primaryArg,
					(PaddingValues) this.secondaryArg,
					this.enabled,
					(Arrangement.Vertical) this.thirdArg,
					(Alignment.Horizontal) this.fourthArg,
					(FlingBehavior) this.fifthArg,
					(Function1) this.sixthArg,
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
					(Function1) this.sixthArg,
					(Composer) obj,
					RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
					this.changedFlags2
				);
				return Unit.INSTANCE;
			}

			case 2: {
				// Slots follow the Function0 constructor: primaryArg is the Function0,
				// secondaryArg a Shape, thirdArg CardColors, fourthArg CardElevation, fifthArg the
				// interaction source and sixthArg the Function3 content.
				CardKt.ElevatedCard(
					(Function0) this.primaryArg,
					this.modifier,
					this.enabled,
					(Shape) this.secondaryArg,
					(CardColors) this.thirdArg,
					(CardElevation) this.fourthArg,
					(MutableInteractionSource) this.fifthArg,
					(Function3) this.sixthArg,
					(Composer) obj,
					RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
					this.changedFlags2
				);
				return Unit.INSTANCE;
			}

			case 3: {
				CheckboxKt.TriStateCheckbox(
					(ToggleableState) this.primaryArg,
					(Function0) this.secondaryArg,
					(Stroke) this.thirdArg,
					(Stroke) this.fourthArg,
					this.modifier,
					this.enabled,
					(CheckboxColors) this.fifthArg,
					(MutableInteractionSource) this.sixthArg,
					(Composer) obj,
					RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
					this.changedFlags2
				);
				return Unit.INSTANCE;
			}

			case 4: {
				// Cases 4 and 5 share the constructor whose first parameter is Object, since
				// primaryArg must be a DatePickerState here but a DateRangePickerState in case 5.
				DatePickerKt.DatePicker(
					(DatePickerState) this.primaryArg,
					this.modifier,
					(DatePickerFormatter) this.secondaryArg,
					(DatePickerColors) this.thirdArg,
					(Function2) this.fourthArg,
					(Function2) this.fifthArg,
					this.enabled,
					(FocusRequester) this.sixthArg,
					(Composer) obj,
					RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
					this.changedFlags2
				);
				return Unit.INSTANCE;
			}

			case 5: {
				DateRangePickerKt.DateRangePicker(
					(DateRangePickerState) this.primaryArg,
					this.modifier,
					(DatePickerFormatter) this.secondaryArg,
					(DatePickerColors) this.thirdArg,
					(Function2) this.fourthArg,
					(Function2) this.fifthArg,
					this.enabled,
					(FocusRequester) this.sixthArg,
					(Composer) obj,
					RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
					this.changedFlags2
				);
				return Unit.INSTANCE;
			}

			default: {
				// Same slot layout as ElevatedCard, except thirdArg is IconButtonColors, fourthArg
				// a BorderStroke and sixthArg a Function2 content.
				IconButtonKt.OutlinedIconButton(
					(Function0) this.primaryArg,
					this.modifier,
					this.enabled,
					(Shape) this.secondaryArg,
					(IconButtonColors) this.thirdArg,
					(BorderStroke) this.fourthArg,
					(MutableInteractionSource) this.fifthArg,
					(Function2) this.sixthArg,
					(Composer) obj,
					RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
					this.changedFlags2
				);
				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * Used for cases 0 and 1. reverseLayout goes into enabled, and arrangement and alignment stay
	 * untyped so one constructor serves both axes.
	 */
	public b(Modifier modifier,
	         LazyListState lazyListState,
	         PaddingValues paddingValues,
	         boolean reverseLayout,
	         Object arrangement,
	         Object alignment,
	         FlingBehavior flingBehavior,
	         Function1 content,
	         int changed,
	         int changed1,
	         int caseIndex) {
		this.caseIndex = caseIndex;
		this.modifier = modifier;
		this.primaryArg = lazyListState;
		this.secondaryArg = paddingValues;
		this.enabled = reverseLayout;
		this.thirdArg = arrangement;
		this.fourthArg = alignment;
		this.fifthArg = flingBehavior;
		this.sixthArg = content;
		this.changedFlags = changed;
		this.changedFlags2 = changed1;
	}

	/**
	 * Used for cases 4 and 5; the two Function2 values land in fourthArg and fifthArg in the order
	 * both pickers receive them.
	 */
	public b(Object obj,
	         Modifier modifier,
	         DatePickerFormatter datePickerFormatter,
	         DatePickerColors datePickerColors,
	         Function2 function2,
	         Function2 function21,
	         boolean enabled,
	         FocusRequester focusRequester,
	         int changed,
	         int changed1,
	         int caseIndex) {
		this.caseIndex = caseIndex;
		this.primaryArg = obj;
		this.modifier = modifier;
		this.secondaryArg = datePickerFormatter;
		this.thirdArg = datePickerColors;
		this.fourthArg = function2;
		this.fifthArg = function21;
		this.enabled = enabled;
		this.sixthArg = focusRequester;
		this.changedFlags = changed;
		this.changedFlags2 = changed1;
	}

	/**
	 * Used for case 2 and the default. obj, obj2 and function are loosely typed so one set of
	 * slots can hold either card colors and elevation with Function3 content, or icon button
	 * colors and border with Function2 content.
	 */
	public b(Function0 function0,
	         Modifier modifier,
	         boolean enabled,
	         Shape shape,
	         Object obj,
	         Object obj2,
	         MutableInteractionSource mutableInteractionSource,
	         Function function,
	         int changed,
	         int changed1,
	         int caseIndex) {
		this.caseIndex = caseIndex;
		this.primaryArg = function0;
		this.modifier = modifier;
		this.enabled = enabled;
		this.secondaryArg = shape;
		this.thirdArg = obj;
		this.fourthArg = obj2;
		this.fifthArg = mutableInteractionSource;
		this.sixthArg = function;
		this.changedFlags = changed;
		this.changedFlags2 = changed1;
	}
}
