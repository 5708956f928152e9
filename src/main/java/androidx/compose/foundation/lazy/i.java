/*
 * Replays one item of a LazyListItemProviderImpl for a fixed index and key whenever invoked with a
 * Composer.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class i implements Function2 {
	public final LazyListItemProviderImpl itemProvider;
	public final int index;
	public final Object key;
	public final int changedFlags;

	public i(LazyListItemProviderImpl lazyListItemProviderImpl,
	         int i,
	         Object key,
	         int i2) {
		this.itemProvider = lazyListItemProviderImpl;
		this.index = i;
		this.key = key;
		this.changedFlags = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Number) obj2).intValue();
		// The second argument is only unboxed, so it must be a Number; bit 0 is set on the stored
		// changed mask before it reaches Item.
		this.itemProvider.Item(
				this.index,
				this.key,
				composer,
				RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
		);
		return Unit.INSTANCE;
	}
}
