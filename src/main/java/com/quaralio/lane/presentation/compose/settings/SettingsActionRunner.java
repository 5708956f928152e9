/*
 * Turns a settings button into a no-argument action bound to a view model and one extra argument,
 * both loosely typed and cast according to kind. Kinds 0, 1 and 2 set AudioQualityViewModel's
 * quality to BASIC, HIGH and ULTRA and pass the argument on as a Function0. Any other kind cancels
 * the subscription on a ManageSubscriptionViewModel and then clears the dialog flag held in the
 * argument as a MutableState.
 */
package com.quaralio.lane.presentation.compose.settings;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.quaralio.lane.domain.model.AudioQuality;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class SettingsActionRunner implements Function0 {
    /**
     * Must match the objects passed in: kinds 0 to 2 need an AudioQualityViewModel with a
     * Function0, and all others need a ManageSubscriptionViewModel with a MutableState; otherwise
     * the casts throw ClassCastException.
     */
    public final int kind;
    public final ViewModel viewModel;
    public final Object argument;

    public SettingsActionRunner(ViewModel model, Object obj, int i) {
        this.kind = i;
        this.viewModel = model;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((AudioQualityViewModel) this.viewModel).setQuality(AudioQuality.BASIC, (Function0) this.argument);
                return unit;
            case 1:
                ((AudioQualityViewModel) this.viewModel).setQuality(AudioQuality.HIGH, (Function0) this.argument);
                return unit;
            case 2:
                ((AudioQualityViewModel) this.viewModel).setQuality(AudioQuality.ULTRA, (Function0) this.argument);
                return unit;
            default:
                ManageSubscriptionViewModel viewModel = (ManageSubscriptionViewModel) this.viewModel;
                Object obj = this.argument;
                MutableState showCancelDialog$delegate = (MutableState) obj;
                viewModel.cancelSubscription();
                // The dialog flag is set to false in the same call, once the cancel request has
                // been launched.
                showCancelDialog$delegate.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
