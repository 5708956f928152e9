/*
 * Three-argument composable lambda that passes the captured tint as the first argument to one of
 * four content functions, chosen by kind. Kind 0 calls errorScreenRetry with an
 * AnimatedVisibilityScope, 1 calls premiumDetailText with a String, 2 calls deleteLabelRow with a
 * RowScope, and any other value calls openButtonContent with a RowScope.
 */
package com.quaralio.lane.presentation.compose.other;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.quaralio.lane.presentation.compose.profile.UserPremiumDetailsSheetKt;
import com.quaralio.lane.presentation.compose.sheets.PlaylistActionsSheetContentKt;
import com.quaralio.lane.presentation.compose.timport.TelegramImportScreenKt;

import kotlin.jvm.functions.Function3;

public final class VisibilityContentInvoker implements Function3 {
	public final int kind;
	public final long tint;

	public VisibilityContentInvoker(long j, int kind) {
		this.kind = kind;
		this.tint = j;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		// The first argument's type depends on kind, so the caller must supply the type that
		// matches the branch or the cast fails.
		switch (this.kind) {
			case 0:
				AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
				Composer composer = (Composer) obj2;
				// Unboxing throws if the flags argument is null; the same holds in every branch.
				int intValue = (Integer) obj3;
				return OtherElementsKt.errorScreenRetry(this.tint, animatedVisibilityScope, composer, intValue);
			case 1:
				String str = (String) obj;
				Composer composer2 = (Composer) obj2;
				int intValue2 = (Integer) obj3;
				return UserPremiumDetailsSheetKt.premiumDetailText(this.tint, str, composer2, intValue2);
			case 2:
				RowScope rowScope = (RowScope) obj;
				Composer composer3 = (Composer) obj2;
				int intValue3 = (Integer) obj3;
				return PlaylistActionsSheetContentKt.deleteLabelRow(this.tint, rowScope, composer3, intValue3);
			default:
				RowScope rowScope2 = (RowScope) obj;
				Composer composer4 = (Composer) obj2;
				int intValue4 = (Integer) obj3;
				return TelegramImportScreenKt.openButtonContent(this.tint, rowScope2, composer4, intValue4);
		}
	}
}
