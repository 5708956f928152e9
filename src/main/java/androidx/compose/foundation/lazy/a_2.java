/*
 * Captures every argument of a LazyColumn or LazyRow call so the call can be replayed later with a
 * fresh Composer, as a two-argument function. The constructor only stores values, and invoke picks
 * the target by caseIndex. It then casts the untyped arrangement and alignment slots to the
 * matching axis types and returns Unit. The second invoke argument is never read.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
	public final Modifier modifier;
	public final LazyListState state;
	public final PaddingValues contentPadding;
	public final boolean reverseLayout;
	/**
	 * Held as Object because this slot carries Arrangement.Vertical for case 0 and
	 * Arrangement.Horizontal otherwise, and alignment does the reverse; a mismatched type fails
	 * with ClassCastException only when invoke runs, not at construction.
	 */
	public final Object arrangement;
	public final Object alignment;
	public final FlingBehavior flingBehavior;
	public final boolean userScrollEnabled;
	public final OverscrollEffect overscrollEffect;
	public final Function1 content;
	public final int changedFlags;
	public final int changedFlags2;
	public final int caseIndex;

	public a_2(Modifier modifier,
	           LazyListState lazyListState,
	           PaddingValues paddingValues,
	           boolean reverseLayout,
	           Object arrangement,
	           Object alignment,
	           FlingBehavior flingBehavior,
	           boolean userScrollEnabled,
	           OverscrollEffect overscrollEffect,
	           Function1 content,
	           int changed,
	           int changed1,
	           int caseIndex) {
		this.caseIndex = caseIndex;
		this.modifier = modifier;
		this.state = lazyListState;
		this.contentPadding = paddingValues;
		this.reverseLayout = reverseLayout;
		this.arrangement = arrangement;
		this.alignment = alignment;
		this.flingBehavior = flingBehavior;
		this.userScrollEnabled = userScrollEnabled;
		this.overscrollEffect = overscrollEffect;
		this.content = content;
		this.changedFlags = changed;
		this.changedFlags2 = changed1;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// 0 selects LazyColumn; any other value, including negatives, falls to LazyRow.
		switch (this.caseIndex) {
			case 0: {
				// OR-ing 1 sets bit 0 of the first changed mask before updateChangedFlags, so a
				// mask of 6 becomes 7; the second mask is passed through unchanged.
				LazyDslKt.LazyColumn(
					this.modifier,
					this.state,
					this.contentPadding,
					this.reverseLayout,
					(Arrangement.Vertical) this.arrangement,
					(Alignment.Horizontal) this.alignment,
					this.flingBehavior,
					this.userScrollEnabled,
					this.overscrollEffect,
					this.content,
					(Composer) obj,
					RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
					this.changedFlags2
				);
				return Unit.INSTANCE;
			}

			default: {
				LazyDslKt.LazyRow(
					this.modifier,
					this.state,
					this.contentPadding,
					this.reverseLayout,
					(Arrangement.Horizontal) this.arrangement,
					(Alignment.Vertical) this.alignment,
					this.flingBehavior,
					this.userScrollEnabled,
					this.overscrollEffect,
					this.content,
					(Composer) obj,
					RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
					this.changedFlags2
				);
				return Unit.INSTANCE;
			}
		}
	}
}
