/*
 * Runs one navigation action chosen by kind: 0 opens the current user's profile, and any other
 * value clears the snackbar manager and opens the notification center.
 */
package com.quaralio.lane.presentation.compose.main;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.quaralio.lane.domain.model.User;
import com.quaralio.lane.presentation.navigation.NotificationCenter;
import com.quaralio.lane.presentation.navigation.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileNavAction implements Function0<Unit> {
    public final int kind;
    public final MainViewModel viewModel;
    public final NavHostController navController;

    public ProfileNavAction(MainViewModel mainViewModel, NavHostController navHostController, int kind) {
        this.kind = kind;
        this.viewModel = mainViewModel;
        this.navController = navHostController;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                NavHostController controller = this.navController;
                controller.getClass();
                User value = (User) viewModel.getCurrentUser().getValue();
                // A null current user makes the call do nothing, since there is no laneId to pass
                // to UserProfile.
                if (value != null) {
                    controller.navigate(new UserProfile(value.getLaneId()));
                    break;
                }
                break;
            default:
                // The snackbar manager is cleared first, and navigation follows in the same call.
                viewModel.getSnackbarManager().clear();
                this.navController.navigate(NotificationCenter.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
