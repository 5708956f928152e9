/*
 * Routes the four-argument navigation content lambda to one of six settings-area composables,
 * using only the nav controller and routeKind. Values 0 to 4 select manage subscription, audio
 * quality, privacy settings, settings and invite users. Any other value, including a negative one,
 * falls through to the collaborators list. invoke casts the arguments to content scope, back stack
 * entry, composer and changed flags before it dispatches.
 */
package com.quaralio.lane.presentation.compose.main;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class MainNavDispatcher implements Function4 {

    public final int routeKind;
    public final NavHostController navController;

    public MainNavDispatcher(final NavHostController navController, final int routeKind) {
        this.routeKind = routeKind;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope scope = (AnimatedContentScope)p1;
        NavBackStackEntry entry = (NavBackStackEntry)p2;
        Composer composer = (Composer)p3;
        int changed = (Integer)p4;
        // Each case returns at once, so a call shows exactly one screen; an unknown routeKind,
        // such as 9, shows the collaborators list instead of failing.
        switch (this.routeKind) {
            case 0:
                MainScreenKt.showManageSubscription(this.navController, scope, entry, composer, changed);
                return Unit.INSTANCE;
            case 1:
                MainScreenKt.showAudioQuality(this.navController, scope, entry, composer, changed);
                return Unit.INSTANCE;
            case 2:
                MainScreenKt.showPrivacySettings(this.navController, scope, entry, composer, changed);
                return Unit.INSTANCE;
            case 3:
                MainScreenKt.showSettings(this.navController, scope, entry, composer, changed);
                return Unit.INSTANCE;
            case 4:
                MainScreenKt.showInviteUsers(this.navController, scope, entry, composer, changed);
                return Unit.INSTANCE;
            default:
                MainScreenKt.showCollaboratorsList(this.navController, scope, entry, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
