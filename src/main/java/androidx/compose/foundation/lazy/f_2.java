/*
 * Adapts a stored target into a four-argument composable function. It forwards a scope, an
 * Integer, the Composer and an Integer changed mask to one of four static helpers chosen by
 * caseIndex.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import com.quaralio.lane.FirstAuthSetupActivity;
import com.quaralio.lanecropper.ui.PopupKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class f_2 implements Function4 {
	public final int caseIndex;
	public final Object target;

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		// Cases 0 to 2 expect target to be a Function3 and obj a LazyItemScope. Any other index
		// treats target as FirstAuthSetupActivity and obj as AnimatedContentScope, so a mismatched
		// index fails with ClassCastException.
		switch (this.caseIndex) {
			case 0: {
				return LazyListIntervalContent.m(
						(Function3) this.target,
						(LazyItemScope) obj,
						(Integer) obj2,
						(Composer) obj3,
						(Integer) obj4
				);
			}
			case 1: {
				return PopupKt.itemContent(
						(Function3) this.target,
						(LazyItemScope) obj,
						(Integer) obj2,
						(Composer) obj3,
						(Integer) obj4
				);
			}
			case 2: {
				return PopupKt.indexedItemContent(
						(Function3) this.target,
						(LazyItemScope) obj,
						(Integer) obj2,
						(Composer) obj3,
						(Integer) obj4
				);
			}
			default: {
				return FirstAuthSetupActivity.renderStep(
						(FirstAuthSetupActivity) this.target,
						(AnimatedContentScope) obj,
						(Integer) obj2,
						(Composer) obj3,
						(Integer) obj4
				);
			}
		}
	}

	public f_2(Object obj, int i) {
		this.caseIndex = i;
		this.target = obj;
	}
}
