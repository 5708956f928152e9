/*
 * No-argument click handler shared by three profile actions, chosen by kind. Kind 0 toggles the
 * subscription, kind 1 navigates to Settings, and any other kind opens the create-playlist menu.
 * target's type must match kind, or the cast throws.
 */
package com.quaralio.lane.presentation.compose.profile;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;
import com.quaralio.lane.presentation.navigation.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class ProfileClickAction implements Function0 {
    public final int kind;
    public final Object target;

    public ProfileClickAction(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                UserProfileViewModel viewModel = (UserProfileViewModel) this.target;
                viewModel.getClass();
                // Launches the toggle in the view model's coroutine scope and returns at once, so
                // the click does not wait for the toggle to finish. The work is tied to the
                // ViewModel's lifetime.
                BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, new UserProfileViewModel$toggleSubscription$1(viewModel, null), 3);
                break;
            case 1:
                NavController.b((NavController) this.target, Settings.INSTANCE);
                break;
            default:
                SheetViewModel.showCreatePlaylistMenu((SheetViewModel) this.target);
                break;
        }
        return Unit.INSTANCE;
    }
}
