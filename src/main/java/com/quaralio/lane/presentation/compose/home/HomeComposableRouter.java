/*
 * Stands in for many small two-argument lambdas used across the app's screens, choosing its body
 * by variant. A few variants return Unit or echo their first argument, two build stable list keys
 * from an index and an element, and the rest forward a Composer and change flags to
 * ComposableSingletons content functions for the notification center, modal sheets, other
 * elements, full-screen player, playlist screens and premium screen.
 */
package com.quaralio.lane.presentation.compose.home;

import androidx.compose.runtime.Composer;

import com.quaralio.lane.domain.model.LibraryItem;
import com.quaralio.lane.domain.model.TrackData;
import com.quaralio.lane.presentation.compose.notifications.ComposableSingletons$NotificationCenterScreenKt;
import com.quaralio.lane.presentation.compose.other.ComposableSingletons$ModalSheetsKt;
import com.quaralio.lane.presentation.compose.other.ComposableSingletons$OtherElementsKt;
import com.quaralio.lane.presentation.compose.player.ComposableSingletons$FullScreenPlayerKt;
import com.quaralio.lane.presentation.compose.playlist.ComposableSingletons$CollaboratorsListScreenKt;
import com.quaralio.lane.presentation.compose.playlist.ComposableSingletons$InviteUsersScreenKt;
import com.quaralio.lane.presentation.compose.playlist.ComposableSingletons$PlaylistDetailScreenKt;
import com.quaralio.lane.presentation.compose.playlist.ComposableSingletons$SelectPlaylistScreenKt;
import com.quaralio.lane.presentation.compose.premium.ComposableSingletons$PremiumScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeComposableRouter implements Function2 {
    /**
     * Selects which lambda body this instance runs
     */
    public final int variant;

    public HomeComposableRouter(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Arguments arrive untyped and each case casts them to what its body expects, so building
        // an instance with the wrong variant for a call site fails with ClassCastException when
        // invoked.
        switch (variant) {
            case 0:
                // Variants 0 and 12 ignore both arguments and return Unit.
                return Unit.INSTANCE;
            case 1:
                {
                    // Variant 1 expects p1 to be the Integer index and p2 the LibraryItem.
                    int index = (Integer) p1;
                    LibraryItem item = (LibraryItem) p2;
                    // Joins item id and position with an underscore: id "abc" at index 3 gives
                    // "abc_3", so two items sharing an id still get distinct keys when their
                    // positions differ.
                    return item.getId() + "_" + index;
                }
            case 2:
                // Variants 2 to 9 each call one notification center content function with p1 as
                // the Composer and p2 as the change flags.
                return ComposableSingletons$NotificationCenterScreenKt.titleContent((Composer) p1, (Integer) p2);
            case 3:
                return ComposableSingletons$NotificationCenterScreenKt.navigationIconContent((Composer) p1, (Integer) p2);
            case 4:
                return ComposableSingletons$NotificationCenterScreenKt.actionsContent((Composer) p1, (Integer) p2);
            case 5:
                return ComposableSingletons$NotificationCenterScreenKt.emptyStateContent((Composer) p1, (Integer) p2);
            case 6:
                return ComposableSingletons$NotificationCenterScreenKt.loadingContent((Composer) p1, (Integer) p2);
            case 7:
                return ComposableSingletons$NotificationCenterScreenKt.errorContent((Composer) p1, (Integer) p2);
            case 8:
                return ComposableSingletons$NotificationCenterScreenKt.iconContent((Composer) p1, (Integer) p2);
            case 9:
                return ComposableSingletons$NotificationCenterScreenKt.labelContent((Composer) p1, (Integer) p2);
            case 10:
                // Variants 10 and 11 take their content from the modal sheets and other-elements
                // singletons.
                return ComposableSingletons$ModalSheetsKt.sheetHandleContent((Composer) p1, (Integer) p2);
            case 11:
                return ComposableSingletons$OtherElementsKt.placeholderContent((Composer) p1, (Integer) p2);
            case 12:
                return Unit.INSTANCE;
            case 13:
                // Variants 13 to 16 forward to the full-screen player content functions.
                return ComposableSingletons$FullScreenPlayerKt.titleContent((Composer) p1, (Integer) p2);
            case 14:
                return ComposableSingletons$FullScreenPlayerKt.iconContent((Composer) p1, (Integer) p2);
            case 15:
                return ComposableSingletons$FullScreenPlayerKt.labelContent((Composer) p1, (Integer) p2);
            case 16:
                return ComposableSingletons$FullScreenPlayerKt.placeholderContent((Composer) p1, (Integer) p2);
            case 17:
                // Variant 17 returns its first argument unchanged and ignores the second.
                return p1;
            case 18:
                // Variants 18 to 26 serve the playlist screens: collaborators list, invite users,
                // playlist detail and select playlist.
                return ComposableSingletons$CollaboratorsListScreenKt.titleContent((Composer) p1, (Integer) p2);
            case 19:
                return ComposableSingletons$CollaboratorsListScreenKt.navigationIconContent((Composer) p1, (Integer) p2);
            case 20:
                return ComposableSingletons$CollaboratorsListScreenKt.emptyStateContent((Composer) p1, (Integer) p2);
            case 21:
                return ComposableSingletons$InviteUsersScreenKt.titleContent((Composer) p1, (Integer) p2);
            case 22:
                return ComposableSingletons$InviteUsersScreenKt.navigationIconContent((Composer) p1, (Integer) p2);
            case 23:
                return ComposableSingletons$PlaylistDetailScreenKt.titleContent((Composer) p1, (Integer) p2);
            case 24:
                return ComposableSingletons$PlaylistDetailScreenKt.navigationIconContent((Composer) p1, (Integer) p2);
            case 25:
                return ComposableSingletons$PlaylistDetailScreenKt.iconContent((Composer) p1, (Integer) p2);
            case 26:
                return ComposableSingletons$SelectPlaylistScreenKt.titleContent((Composer) p1, (Integer) p2);
            case 27:
                {
                    // Variant 27 keys track rows by song id and index; song id 42 at index 0 gives
                    // "42_0".
                    int index = (Integer) p1;
                    TrackData data = (TrackData) p2;
                    return data.getSongId() + "_" + index;
                }
            case 28:
                return ComposableSingletons$PremiumScreenKt.titleContent((Composer) p1, (Integer) p2);
            default:
                // Every variant above 28, and any negative one, falls through to the premium
                // screen's navigation icon content.
                return ComposableSingletons$PremiumScreenKt.navigationIconContent((Composer) p1, (Integer) p2);
        }
    }
}
