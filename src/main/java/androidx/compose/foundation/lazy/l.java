/*
 * Captures every argument of a LazyListKt.LazyList call so it can be replayed with a new Composer
 * as a two-argument function. invoke forwards the fields in the order the constructor received
 * them, which is also LazyList's parameter order, then returns Unit. The second invoke argument is
 * only unboxed, so it must be a Number, but its value is unused.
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

public final class l implements Function2 {
	public final Modifier modifier;
	public final LazyListState state;
	public final PaddingValues contentPadding;
	public final boolean reverseLayout;
	/**
	 * All four alignment and arrangement fields are forwarded whatever this flag holds; the flag
	 * itself reaches LazyList unchanged.
	 */
	public final boolean isVertical;
	public final FlingBehavior flingBehavior;
	public final boolean userScrollEnabled;
	public final Alignment.Horizontal horizontalAlignment;
	public final Alignment.Vertical verticalAlignment;
	public final Arrangement.Vertical verticalArrangement;
	public final Arrangement.Horizontal horizontalArrangement;
	public final OverscrollEffect overscrollEffect;
	public final int itemSpacing;
	public final Function1 content;
	public final int changedFlags;
	public final int changedFlags2;
	/**
	 * Passed to LazyList untouched, unlike the two changed masks.
	 */
	public final int defaultFlags;

	public l(Modifier modifier,
	         LazyListState lazyListState,
	         PaddingValues paddingValues,
	         boolean reverseLayout,
	         boolean userScrollEnabled,
	         FlingBehavior flingBehavior,
	         boolean isVertical,
	         OverscrollEffect overscrollEffect,
	         int itemSpacing,
	         Alignment.Horizontal horizontalAlignment,
	         Arrangement.Vertical verticalArrangement,
	         Alignment.Vertical verticalAlignment,
	         Arrangement.Horizontal horizontalArrangement,
	         Function1 content,
	         int changed,
	         int changed1,
	         int defaultFlags) {
		// Constructor parameters are ordered differently from the field declarations, so adding an
		// argument means updating the parameter list, the assignments and the call in invoke
		// together.
		this.modifier = modifier;
		this.state = lazyListState;
		this.contentPadding = paddingValues;
		this.reverseLayout = reverseLayout;
		this.userScrollEnabled = userScrollEnabled;
		this.flingBehavior = flingBehavior;
		this.isVertical = isVertical;
		this.overscrollEffect = overscrollEffect;
		this.itemSpacing = itemSpacing;
		this.horizontalAlignment = horizontalAlignment;
		this.verticalArrangement = verticalArrangement;
		this.verticalAlignment = verticalAlignment;
		this.horizontalArrangement = horizontalArrangement;
		this.content = content;
		this.changedFlags = changed;
		this.changedFlags2 = changed1;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Number) obj2).intValue();
		// The first mask gets bit 0 set before updateChangedFlags, so 4 becomes 5; the second goes
		// through updateChangedFlags without it.
		LazyListKt.LazyList(
				this.modifier,
				this.state,
				this.contentPadding,
				this.reverseLayout,
				this.userScrollEnabled,
				this.flingBehavior,
				this.isVertical,
				this.overscrollEffect,
				this.itemSpacing,
				this.horizontalAlignment,
				this.verticalArrangement,
				this.verticalAlignment,
				this.horizontalArrangement,
				this.content,
				composer,
				RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
				RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2),
				this.defaultFlags
		);
		return Unit.INSTANCE;
	}
}
