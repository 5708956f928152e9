/*
 * Replays one of several composables that take a single Function0 when Compose restarts its
 * recompose scope. The stored action and changed flags from the first call are reused with the
 * composer the restart supplies. Kind, fixed at construction, picks the callee. Kinds 0 and 1 call
 * ReportDrawnWhen with the action as its predicate, and kind 2 calls the material dropdown's
 * OnPlatformWindowBoundsChange. Higher kinds call parts of app screens. Every branch returns Unit.
 */
package androidx.activity.compose;

import androidx.compose.material.ExposedDropdownMenu_android;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quaralio.lane.presentation.compose.artist.ArtistScreenKt;
import com.quaralio.lane.presentation.compose.premium.PremiumScreenKt;
import com.quaralio.lane.presentation.compose.profile.UserProfileScreenKt;
import com.quaralio.lane.presentation.compose.rip.RipScreenKt;
import com.quaralio.lane.presentation.compose.settings.SettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * This single Function0 is passed unchanged to every callee; for kinds 0 and 1 it is the
     * ReportDrawnWhen predicate.
     */
    public final Function0 action;
    /**
     * These are the flags of the first call. Each branch ORs in bit 0, so 8 becomes 9, before
     * updateChangedFlags.
     */
    public final int changed;
    public final int kind;

    /**
     * Takes kind in the middle and the lambda last, the same order as the Function1 variant in
     * this package.
     */
    public ScreenContentLambda(int changed, int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // There are nine targets: kinds 0 to 7 have their own branch, and the default takes any
        // other value, negative values included.
        switch (kind) {
            case 0:
                // The Integer the runtime passes is unboxed and ignored; the stored flags are used
                // instead.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReportDrawnKt.ReportDrawnWhen(this.action, composer, updatedFlags);
                return Unit.INSTANCE;
            // Same code as kind 0, so both values give a ReportDrawnWhen replay.
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReportDrawnKt.ReportDrawnWhen(this.action, composer2, updatedFlags2);
                return Unit.INSTANCE;
            // A library composable is replayed here in the same way as the app screen ones.
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ExposedDropdownMenu_android.OnPlatformWindowBoundsChange(this.action, composer3, updatedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Kinds 3, 4, 5 and 7 also set bit 0 and pass changed through updateChangedFlags,
                // like the other kinds.
                ArtistScreenKt.ArtistCallbackSection(this.action, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PremiumScreenKt.showPremiumHeader(this.action, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                UserProfileScreenKt.showSeeMoreCard(this.action, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 6 computes the flags into a local first; the value equals the inline form used
            // by kinds 3, 4, 5 and 7.
            case 6:
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UserProfileScreenKt.CreatePlaylistButton(this.action, composer7, updatedFlags4);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RipScreenKt.showMemorialPlaceholder(this.action, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Reached by 8 and by any other value without its own case, such as -1 or 20.
            default:
                Composer composer9 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsScreenKt.LaneProBanner(this.action, composer9, updatedFlags5);
                return Unit.INSTANCE;
        }
    }
}
