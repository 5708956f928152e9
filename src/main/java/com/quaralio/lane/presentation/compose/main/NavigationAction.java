package com.quaralio.lane.presentation.compose.main;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.quaralio.lane.presentation.compose.badge.BadgeLambdas;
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

/**
 * Zero-argument navigation callbacks over one NavHostController. Variants 0 to 28 are listed, and
 * any other value, negatives included, opens NotificationCenter.
 */
public final class NavigationAction implements Function0 {
    // Selects which bundled lambda runs.
    public final int variant;
    public final NavHostController navController;

    public NavigationAction(NavHostController navHostController, int i) {
        this.variant = i;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                this.navController.c();
                break;
            case 1:
                // Each Premium route is built with its own string, in variants 1, 3, 20 and 28.
                // Keep each string with its variant when renumbering, or that entry point passes a
                // different one.
                Premium premium = new Premium("upsell_subscription_screen");
                NavController.b(this.navController, premium);
                break;
            case 2:
                this.navController.c();
                break;
            case 3:
                Premium premium2 = new Premium("settings_menu_audio_quality");
                NavController.b(this.navController, premium2);
                break;
            case 4:
                this.navController.c();
                break;
            case 5:
                this.navController.c();
                break;
            case 6:
                // Only this case navigates through a(...) with a BadgeLambdas(7) options object.
                // Every other route goes through NavController.b with no options.
                PremiumSuccess route = PremiumSuccess.INSTANCE;
                BadgeLambdas navOptions = new BadgeLambdas(7);
                this.navController.a(navOptions, route);
                break;
            case 7:
                this.navController.c();
                break;
            case 8:
                this.navController.c();
                break;
            case 9:
                this.navController.c();
                break;
            case 10:
                this.navController.c();
                break;
            case 11:
                this.navController.c();
                break;
            case 12:
                this.navController.c();
                break;
            case 13:
                this.navController.c();
                break;
            case 14:
                this.navController.c();
                break;
            case 15:
                this.navController.c();
                break;
            case 16:
                NavController.b(this.navController, SelectPlaylist.INSTANCE);
                break;
            case 17:
                NavController.b(this.navController, EditProfile.INSTANCE);
                break;
            case 18:
                this.navController.c();
                break;
            case 19:
                NavController.b(this.navController, PrivacySettings.INSTANCE);
                break;
            case 20:
                Premium premium3 = new Premium("settings_menu");
                NavController.b(this.navController, premium3);
                break;
            case 21:
                NavController.b(this.navController, QualitySettings.INSTANCE);
                break;
            case 22:
                NavController.b(this.navController, PremiumManagement.INSTANCE);
                break;
            case 23:
                this.navController.c();
                break;
            case 24:
                this.navController.c();
                break;
            case 25:
                this.navController.c();
                break;
            case 26:
                this.navController.c();
                break;
            case 27:
                this.navController.c();
                break;
            case 28:
                Premium premium4 = new Premium("header_set");
                NavController.b(this.navController, premium4);
                break;
            default:
                NavController.b(this.navController, NotificationCenter.INSTANCE);
                break;
        }
        // Returned in every case, so the caller learns nothing about which branch ran.
        return Unit.INSTANCE;
    }
}
