/*
 * Turns a no-argument callback into one action on a captured NavHostController, chosen by the
 * variant: either popBackStack or navigate to a fixed route. Nineteen of the numbered variants
 * only pop the back stack. The rest navigate to a route object such as SelectPlaylist, EditProfile
 * or NotificationCenter. Variants 1, 3, 20 and 28 each build a Premium route with a different
 * string argument, so the same route type carries a different value depending on the variant the
 * caller constructed. Each call returns Unit.INSTANCE.
 */
package com.quaralio.lane.presentation.compose.main;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.quaralio.lane.presentation.navigation.EditProfile;
import com.quaralio.lane.presentation.navigation.NotificationCenter;
import com.quaralio.lane.presentation.navigation.Premium;
import com.quaralio.lane.presentation.navigation.PremiumManagement;
import com.quaralio.lane.presentation.navigation.PremiumSuccess;
import com.quaralio.lane.presentation.navigation.PrivacySettings;
import com.quaralio.lane.presentation.navigation.QualitySettings;
import com.quaralio.lane.presentation.navigation.SelectPlaylist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    // Selects which bundled lambda runs.
    public final int variant;
    public final NavHostController navController;

    /**
     * Neither argument is checked. A variant of 29 or more, or a negative one, falls through to
     * the default branch.
     */
    public NavigationAction(NavHostController navHostController, int i) {
        this.variant = i;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke() {
        // The boolean result of popBackStack is dropped in every popping case, so the caller
        // cannot tell whether anything was popped.
        switch (variant) {
            case 0:
                this.navController.popBackStack();
                break;
            case 1:
                Premium premium = new Premium("upsell_subscription_screen");
                this.navController.navigate(premium);
                break;
            case 2:
                this.navController.popBackStack();
                break;
            case 3:
                Premium premium2 = new Premium("settings_menu_audio_quality");
                this.navController.navigate(premium2);
                break;
            case 4:
                this.navController.popBackStack();
                break;
            case 5:
                this.navController.popBackStack();
                break;
            case 6:
                // Only this case navigates with an options block, which sets launchSingleTop.
                // Every other route goes through navigate with no options.
                PremiumSuccess route = PremiumSuccess.INSTANCE;
                this.navController.navigate(route, navOptions -> {
                    navOptions.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                break;
            case 7:
                this.navController.popBackStack();
                break;
            case 8:
                this.navController.popBackStack();
                break;
            case 9:
                this.navController.popBackStack();
                break;
            case 10:
                this.navController.popBackStack();
                break;
            case 11:
                this.navController.popBackStack();
                break;
            case 12:
                this.navController.popBackStack();
                break;
            case 13:
                this.navController.popBackStack();
                break;
            case 14:
                this.navController.popBackStack();
                break;
            case 15:
                this.navController.popBackStack();
                break;
            case 16:
                // SelectPlaylist, EditProfile, PrivacySettings, QualitySettings, PremiumManagement
                // and NotificationCenter are used as their INSTANCE objects, so these routes carry
                // no arguments.
                this.navController.navigate(SelectPlaylist.INSTANCE);
                break;
            case 17:
                this.navController.navigate(EditProfile.INSTANCE);
                break;
            case 18:
                this.navController.popBackStack();
                break;
            case 19:
                this.navController.navigate(PrivacySettings.INSTANCE);
                break;
            case 20:
                Premium premium3 = new Premium("settings_menu");
                this.navController.navigate(premium3);
                break;
            case 21:
                this.navController.navigate(QualitySettings.INSTANCE);
                break;
            case 22:
                this.navController.navigate(PremiumManagement.INSTANCE);
                break;
            case 23:
                this.navController.popBackStack();
                break;
            case 24:
                this.navController.popBackStack();
                break;
            case 25:
                this.navController.popBackStack();
                break;
            case 26:
                this.navController.popBackStack();
                break;
            case 27:
                this.navController.popBackStack();
                break;
            case 28:
                Premium premium4 = new Premium("header_set");
                this.navController.navigate(premium4);
                break;
            // Catches every variant not listed above, so an unexpected variant still navigates to
            // NotificationCenter instead of failing.
            default:
                this.navController.navigate(NotificationCenter.INSTANCE);
                break;
        }
        // Unit.INSTANCE is returned whichever branch ran.
        return Unit.INSTANCE;
    }
}
