/*
 * Replays a parameterless composable when Compose restarts its recompose scope. The only stored
 * state is the changed flags of the first call and kind, which picks one of twenty-one callees.
 * Kind 0 calls ReportDrawn from the activity compose library, and every other kind calls a
 * composable from the app's screens. Each callee gets only the composer from the restart and the
 * updated flags, and every branch returns Unit. No callback is captured, so two instances with
 * equal changed and kind replay identically.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quaralio.lane.presentation.compose.artist.ArtistScreenKt;
import com.quaralio.lane.presentation.compose.deeplink.ShareLinkDialogKt;
import com.quaralio.lane.presentation.compose.home.HomeScreenKt;
import com.quaralio.lane.presentation.compose.library.LibraryScreenKt;
import com.quaralio.lane.presentation.compose.login.LoginScreenKt;
import com.quaralio.lane.presentation.compose.notifications.NotificationCenterScreenKt;
import com.quaralio.lane.presentation.compose.onboarding.OnboardingStepsKt;
import com.quaralio.lane.presentation.compose.other.OtherElementsKt;
import com.quaralio.lane.presentation.compose.player.FullScreenPlayerKt;
import com.quaralio.lane.presentation.compose.playlist.PlaylistDetailScreenKt;
import com.quaralio.lane.presentation.compose.playlist.PlaylistEditFormKt;
import com.quaralio.lane.presentation.compose.profile.UserProfileScreenKt;
import com.quaralio.lane.presentation.compose.settings.ManageSubscriptionScreenKt;
import com.quaralio.lane.presentation.compose.sheets.ArtistsListSheetContentKt;
import com.quaralio.lane.presentation.compose.snackbar.LaneSnackbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenPlaceholderContentLambda implements Function2 {
    /**
     * These are the flags of the first call. The field is final, so each replay starts from the
     * same value.
     */
    public final int changed;
    /**
     * Values 0 to 19 have their own branch. Any other value, whether negative or above 19, uses
     * the default.
     */
    public final int kind;

    /**
     * Unlike the other lambdas in this package, nothing but the two ints is stored.
     */
    public ScreenPlaceholderContentLambda(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // A new kind needs its own case above the default; without one, its value falls through to
        // the default callee.
        switch (kind) {
            case 0:
                // The second argument must be an Integer. It is unboxed and dropped, and a null or
                // other type throws before the callee runs.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is ORed in before updateChangedFlags: stored changed 0 becomes 1, 2
                // becomes 3, and 1 stays 1.
                ReportDrawnKt.ReportDrawn(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Kinds 1, 2, 3, 5, 12, 16, 17, 18, 19 and the default do the same, so every case
                // passes its callee the stored changed with bit 0 set, through updateChangedFlags.
                ArtistScreenKt.ArtistStaticSection(composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ShareLinkDialogKt.showLoadingCard(composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                HomeScreenKt.showFeedSectionPlaceholder(composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kinds 3 and 4 both call into HomeScreenKt but reach different composables, so the
            // two values are not interchangeable.
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                HomeScreenKt.HomeFeedPlaceholder(composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LibraryScreenKt.LibraryStaticSection(composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LoginScreenKt.LegalTextFooter(composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                NotificationCenterScreenKt.NotificationListPlaceholder(composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kinds 7 and 8 both target NotificationCenterScreenKt, each with a different
            // composable.
            case 8:
                Composer composer9 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                NotificationCenterScreenKt.NotificationItemPlaceholder(composer9, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OnboardingStepsKt.OnboardingStep3Finish(composer10, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OtherElementsKt.HistoryItemPlaceholder(composer11, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kinds 10 and 11 both target OtherElementsKt; the flags step is the same as in kind
            // 0.
            case 11:
                Composer composer12 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OtherElementsKt.ErrorScreenPreview(composer12, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FullScreenPlayerKt.PlayerStaticSection(composer13, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kinds 13 to 15 all target PlaylistDetailScreenKt, each with a different composable.
            case 13:
                Composer composer14 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PlaylistDetailScreenKt.EmptyContentViewPreviewde(composer14, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PlaylistDetailScreenKt.EmptyPlaylistViewPreview(composer15, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PlaylistDetailScreenKt.PlaylistHeaderPlaceholder(composer16, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PlaylistEditFormKt.recomposeCoverRequirements(composer17, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 17 receives the same updated flags as the rest; for example, stored changed 4
            // reaches the callee as updateChangedFlags(5).
            case 17:
                Composer composer18 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                UserProfileScreenKt.showUserProfileShimmer(composer18, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ManageSubscriptionScreenKt.renderLifetimeInfoBlock(composer19, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ArtistsListSheetContentKt.ArtistsShimmerRestartable(composer20, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Reached by 20 and by every value without a case, for example -1 or 42.
            default:
                Composer composer21 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LaneSnackbarKt.LaneSnackbarPreview(composer21, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
