/*
 * Maps a fixed integer id to one prebuilt composable body and runs it when the three-argument
 * invoke is called. Ids 0 to 28 each name one static method, grouped in runs by owning class, and
 * every other id falls through to the PlaylistDetailScreen medium spacer. The first argument is
 * cast to the receiver the chosen body expects (RowScope, LazyItemScope, AnimatedVisibilityScope
 * or Modifier), the second to Composer and the third to Integer. Whatever the body returns is
 * handed back unchanged. An instance holds nothing but its final id, so its behaviour is fixed at
 * construction.
 */
package com.quaralio.lane.presentation.compose.artist;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quaralio.lane.presentation.compose.badge.ComposableSingletons$Badge3DKt;
import com.quaralio.lane.presentation.compose.badge.ComposableSingletons$BadgeDetailsSheetContentKt;
import com.quaralio.lane.presentation.compose.badge.ComposableSingletons$NewBadgeSheetContentKt;
import com.quaralio.lane.presentation.compose.comments.ComposableSingletons$CommentsSheetContentKt;
import com.quaralio.lane.presentation.compose.deeplink.ComposableSingletons$ShareLinkDialogKt;
import com.quaralio.lane.presentation.compose.home.ComposableSingletons$HomeScreenKt;
import com.quaralio.lane.presentation.compose.notifications.ComposableSingletons$NotificationCenterScreenKt;
import com.quaralio.lane.presentation.compose.onboarding.ComposableSingletons$OnboardingStepsKt;
import com.quaralio.lane.presentation.compose.other.ComposableSingletons$ModalSheetsKt;
import com.quaralio.lane.presentation.compose.other.ComposableSingletons$OtherElementsKt;
import com.quaralio.lane.presentation.compose.other.OtherElementsKt;
import com.quaralio.lane.presentation.compose.playlist.ComposableSingletons$CollaboratorsListScreenKt;
import com.quaralio.lane.presentation.compose.playlist.ComposableSingletons$InviteUsersScreenKt;
import com.quaralio.lane.presentation.compose.playlist.ComposableSingletons$PlaylistDetailScreenKt;

import kotlin.jvm.functions.Function3;

// Forwards to the composable lambda body selected by id.
public final class SingletonComposableDispatcher implements Function3 {
    /**
     * Selects the body that invoke forwards to; it is read on every call and never changes, so an
     * id outside 0 to 28, negative ones included, permanently means the medium spacer.
     */
    public final int id;

    /**
     * Stores the id as given with no range check; out-of-range values are handled only by the
     * default branch.
     */
    public SingletonComposableDispatcher(int i) {
        this.id = i;
    }

    /**
     * Casts happen per case, so a receiver of the wrong type for the stored id fails with
     * ClassCastException at the call, not at construction; for example id 1 needs a RowScope first
     * argument while id 0 needs a LazyItemScope.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0:
                // Id 0 is the one target from this package; ids 1 to 28 reach classes imported
                // from the badge, comments, deeplink, home, notifications, onboarding, other and
                // playlist packages, in that order.
                return ComposableSingletons$ArtistTracksScreenKt.bottomSpacerItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return ComposableSingletons$Badge3DKt.closeButtonLabel((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                return ComposableSingletons$Badge3DKt.demoButtonLabel((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 3:
                return ComposableSingletons$BadgeDetailsSheetContentKt.gotItButtonLabel((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 4:
                return ComposableSingletons$NewBadgeSheetContentKt.awesomeButtonLabel((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 5:
                return ComposableSingletons$NewBadgeSheetContentKt.openProfileButtonLabel((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 6:
                return ComposableSingletons$CommentsSheetContentKt.loadingItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 7:
                return ComposableSingletons$CommentsSheetContentKt.loadMoreButtonLabel((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 8:
                return ComposableSingletons$ShareLinkDialogKt.closeButtonLabel((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 9:
                return ComposableSingletons$ShareLinkDialogKt.openInAppButtonLabel((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 10:
                return ComposableSingletons$HomeScreenKt.shimmerItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 11:
                return ComposableSingletons$HomeScreenKt.bottomSpacerItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 12:
                return ComposableSingletons$NotificationCenterScreenKt.declineButtonLabel((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 13:
                return ComposableSingletons$NotificationCenterScreenKt.cancelButtonLabel((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 14:
                return ComposableSingletons$NotificationCenterScreenKt.spacerItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 15:
                return ComposableSingletons$NotificationCenterScreenKt.placeholderItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 16:
                // Id 16 is the only body taking an AnimatedVisibilityScope, so its caller must
                // pass that scope as the first argument.
                return ComposableSingletons$OnboardingStepsKt.checkIcon((AnimatedVisibilityScope) obj, (Composer) obj2,
                        (Integer) obj3);
            case 17:
                return ComposableSingletons$ModalSheetsKt.createButtonLabel((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 18:
                return ComposableSingletons$ModalSheetsKt.doneButtonLabel((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 19:
                return ComposableSingletons$OtherElementsKt.updateButtonLabel((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 20:
                return ComposableSingletons$OtherElementsKt.laterButtonLabel((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 21:
                // Ids 21 and 22 differ from the rest: they call OtherElementsKt directly rather
                // than a singleton holder, and their first argument is a Modifier, not a scope.
                return OtherElementsKt.animatedFace((Modifier) obj, (Composer) obj2, (Integer) obj3);
            case 22:
                return OtherElementsKt.gestureControl((Modifier) obj, (Composer) obj2, (Integer) obj3);
            case 23:
                return ComposableSingletons$CollaboratorsListScreenKt.progressButtonContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 24:
                return ComposableSingletons$CollaboratorsListScreenKt.cancelButtonLabel((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 25:
                return ComposableSingletons$CollaboratorsListScreenKt.saveButtonLabel((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 26:
                return ComposableSingletons$InviteUsersScreenKt.spacerItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 27:
                // Ids 27, 28 and the default all target PlaylistDetailScreenKt spacers, so an
                // unexpected id still yields a spacer from that class rather than an error.
                return ComposableSingletons$PlaylistDetailScreenKt.largeSpacerItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 28:
                return ComposableSingletons$PlaylistDetailScreenKt.smallSpacerItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            default:
                return ComposableSingletons$PlaylistDetailScreenKt.mediumSpacerItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
