/*
 * Adapts two main-screen composables to a three-argument Kotlin lambda used as animated-visibility
 * content. routeKind picks the target: 0 shows the notification snackbar and treats
 * scopeOrController as a NavHostController, and any other value shows the mini player and treats
 * it as a SharedTransitionScope. The visibility scope, composer and changed flags from the lambda
 * are passed on with the captured view model and state.
 */
package com.quaralio.lane.presentation.compose.main;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityRouter implements Function3 {

    public final int routeKind;
    public final MainViewModel mainViewModel;
    /**
     * Its runtime type must match routeKind; a mismatch throws ClassCastException only when invoke
     * runs, not at construction.
     */
    public final Object scopeOrController;
    public final State visibleState;

    /**
     * @param scopeOrController a NavHostController when routeKind is 0, otherwise a SharedTransitionScope
     */
    public AnimatedVisibilityRouter(final MainViewModel mainViewModel, final Object scopeOrController, final State visibleState, final int routeKind) {
        this.routeKind = routeKind;
        this.mainViewModel = mainViewModel;
        this.scopeOrController = scopeOrController;
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (this.routeKind) {
            case 0:
                MainScreenKt.showNotificationSnackbar(this.mainViewModel, (NavHostController)this.scopeOrController, this.visibleState, (AnimatedVisibilityScope)p1, (Composer)p2, (Integer)p3);
                return Unit.INSTANCE;
            default:
                MainScreenKt.showMiniPlayer(this.mainViewModel, (SharedTransitionScope)this.scopeOrController, this.visibleState, (AnimatedVisibilityScope)p1, (Composer)p2, (Integer)p3);
                return Unit.INSTANCE;
        }
    }
}
