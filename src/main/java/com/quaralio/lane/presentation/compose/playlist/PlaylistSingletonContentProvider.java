/*
 * Routes a three-argument composable call to one of thirty fixed content functions. These are
 * spread over the premium, profile, queue, rip, search, settings, sheets and import screens, plus
 * the playlist edit form. Each case casts the first argument to the scope its target expects, a
 * RowScope or a LazyItemScope, and passes the Composer and the boxed Integer on unchanged.
 */
package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.quaralio.lane.presentation.compose.premium.ComposableSingletons$PremiumScreenKt;
import com.quaralio.lane.presentation.compose.premium.ComposableSingletons$PremiumSuccessScreenKt;
import com.quaralio.lane.presentation.compose.profile.ComposableSingletons$BadgeSelectionDialogKt;
import com.quaralio.lane.presentation.compose.profile.ComposableSingletons$UserProfileScreenKt;
import com.quaralio.lane.presentation.compose.queue.ComposableSingletons$QueueSheetContentKt;
import com.quaralio.lane.presentation.compose.rip.ComposableSingletons$RipScreenKt;
import com.quaralio.lane.presentation.compose.search.ComposableSingletons$SearchScreenKt;
import com.quaralio.lane.presentation.compose.settings.ComposableSingletons$ManageSubscriptionScreenKt;
import com.quaralio.lane.presentation.compose.sheets.ComposableSingletons$PlaylistActionsSheetContentKt;
import com.quaralio.lane.presentation.compose.sheets.ComposableSingletons$TrackEffectsSheetContentKt;
import com.quaralio.lane.presentation.compose.timport.ComposableSingletons$ImportPreviewScreenKt;
import com.quaralio.lane.presentation.compose.timport.ComposableSingletons$ImportTracksScreenKt;
import com.quaralio.lane.presentation.compose.timport.ComposableSingletons$PlatformAuthScreenKt;

import kotlin.jvm.functions.Function3;

public final class PlaylistSingletonContentProvider implements Function3 {
    // Selects which singleton composable body this instance runs.
    public final int variant;

    /**
     * Holds no state besides the variant, so instances with the same variant behave alike. Values
     * outside 0 to 28 all fall to the default case.
     */
    public PlaylistSingletonContentProvider(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A scope of the wrong type for the chosen variant fails with ClassCastException before
        // any composable runs.
        switch (this.variant) {
            case 0:
                // ComposableSingletons$PlaylistEditFormKt needs no import because it sits in this
                // same package.
                return ComposableSingletons$PlaylistEditFormKt.cancelButtonText((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                // Variants 1 to 4 target the two premium screens and expect a LazyItemScope.
                return ComposableSingletons$PremiumScreenKt.robotImageItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                return ComposableSingletons$PremiumScreenKt.spacerItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 3:
                return ComposableSingletons$PremiumSuccessScreenKt.contactInfoItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 4:
                return ComposableSingletons$PremiumSuccessScreenKt.bottomSpacerItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 5:
                // Variants 5 and 6 target the badge selection dialog and expect a RowScope.
                return ComposableSingletons$BadgeSelectionDialogKt.setBadgeButtonText((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 6:
                return ComposableSingletons$BadgeSelectionDialogKt.backButtonText((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 7:
                // Variant 7 expects a RowScope, but variant 8, from the same profile screen,
                // expects a LazyItemScope, so the scope type follows the target function rather
                // than the screen.
                return ComposableSingletons$UserProfileScreenKt.editProfileButtonText((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 8:
                return ComposableSingletons$UserProfileScreenKt.bottomSpacerItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 9:
                // Variant 9 is the only entry from the queue sheet.
                return ComposableSingletons$QueueSheetContentKt.queueItemContent((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 10:
                // Variants 10 to 12 all target the rip screen with a RowScope.
                return ComposableSingletons$RipScreenKt.leaveButtonText((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 11:
                return ComposableSingletons$RipScreenKt.closeButtonText((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 12:
                return ComposableSingletons$RipScreenKt.lightCandleButtonText((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 13:
                // Variants 13 to 22 form the largest block: all are search screen items taking a
                // LazyItemScope.
                return ComposableSingletons$SearchScreenKt.horizontalSpacerItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 14:
                return ComposableSingletons$SearchScreenKt.searchHintItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 15:
                return ComposableSingletons$SearchScreenKt.noResultsItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 16:
                return ComposableSingletons$SearchScreenKt.historyHeaderItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 17:
                return ComposableSingletons$SearchScreenKt.letterHeaderItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 18:
                return ComposableSingletons$SearchScreenKt.emptyHistoryItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 19:
                return ComposableSingletons$SearchScreenKt.bottomSpacerItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 20:
                return ComposableSingletons$SearchScreenKt.smallSpacerItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 21:
                return ComposableSingletons$SearchScreenKt.mediumSpacerItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 22:
                return ComposableSingletons$SearchScreenKt.spacerItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 23:
                // Variants 23 and 24 target the subscription management screen with a RowScope.
                return ComposableSingletons$ManageSubscriptionScreenKt.manageInStoreButtonText((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 24:
                return ComposableSingletons$ManageSubscriptionScreenKt.keepSubscriptionButtonText((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 25:
                // Variant 25 targets the cancelButtonText of the playlist actions sheet, which is
                // a different function from the edit form's cancelButtonText at variant 0.
                return ComposableSingletons$PlaylistActionsSheetContentKt.cancelButtonText((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 26:
                // Variants 26 and 27 come from different packages, but both take a LazyItemScope.
                return ComposableSingletons$TrackEffectsSheetContentKt.headerImageItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 27:
                return ComposableSingletons$ImportPreviewScreenKt.emptyImageItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 28:
                // Variant 28 is the last explicit case, so a new target numbered 29 would land in
                // the default branch unless it gets its own case.
                return ComposableSingletons$ImportTracksScreenKt.skipButtonText((RowScope) obj, (Composer) obj2, (Integer) obj3);
            default:
                // Every other variant, negative ones included, reaches the platform auth
                // loginButtonIcon with a RowScope.
                return ComposableSingletons$PlatformAuthScreenKt.loginButtonIcon((RowScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
