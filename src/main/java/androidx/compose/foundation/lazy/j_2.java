/*
 * Derives a result from a State on each invoke, reading getValue every call so the current value
 * is used.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class j_2 implements Function0 {
	public final State state;
	public final int caseIndex;

	public j_2(State state, int i) {
		this.caseIndex = i;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		switch (this.caseIndex) {
			// Cases 0 to 2 wrap the current Function1 in a new interval content object on every
			// call; any other index returns the State's value cast to RippleAlpha.
			case 0: {
				return new LazyListIntervalContent((Function1) this.state.getValue());
			}
			case 1: {
				return new LazyGridIntervalContent((Function1) this.state.getValue());
			}
			case 2: {
				return new LazyStaggeredGridIntervalContent((Function1) this.state.getValue());
			}
			default: {
				return (RippleAlpha) this.state.getValue();
			}
		}
	}
}
