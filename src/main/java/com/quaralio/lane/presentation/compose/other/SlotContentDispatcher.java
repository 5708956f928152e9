/*
 * Routes a stored string to one of seven slot composables across four screen modules, chosen by
 * mode. Modes 0, 3 and 4 expect an AnimatedVisibilityScope as the first argument, while modes 1,
 * 2, 5 and the default expect a RowScope. Pairing a mode with the wrong scope makes the cast
 * throw. The Composer and int are forwarded, and the callee's result is returned.
 */
package com.quaralio.lane.presentation.compose.other;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.quaralio.lane.presentation.compose.settings.ManageSubscriptionScreenKt;
import com.quaralio.lane.presentation.compose.sheets.DownloadLimitBottomSheetKt;
import com.quaralio.lane.presentation.compose.sheets.EffectLimitBottomSheetKt;
import com.quaralio.lane.presentation.compose.userlist.UserListScreenKt;

import kotlin.jvm.functions.Function3;

public final class SlotContentDispatcher implements Function3 {

    /**
     * This string is the first argument of whichever function the mode picks, and its meaning
     * depends on that function.
     */
    public final String argument;
    public final int mode;

    public SlotContentDispatcher(String str, int i) {
        this.mode = i;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Values 0 through 5 each have their own case. The value 6 and any other value, including
        // negative ones, land on UserListItemText.
        switch (this.mode) {
            case 0:
                // The casts run before the call, so a receiver of the wrong type throws before the
                // callee is entered.
                return OtherElementsKt.animatedErrorMessage(this.argument, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                // Modes 1 and 2 both render into a RowScope through ManageSubscriptionScreenKt and
                // differ only in the function called.
                return ManageSubscriptionScreenKt.renderLifetimeButtonText(this.argument, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return ManageSubscriptionScreenKt.renderSexyUpsellButtonText(this.argument, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return DownloadLimitBottomSheetKt.renderLimitPriceContent(this.argument, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return EffectLimitBottomSheetKt.priceLabelContent(this.argument, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return UserListScreenKt.UserListItemHeadline(this.argument, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return UserListScreenKt.UserListItemText(this.argument, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
