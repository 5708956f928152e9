package com.quaralio.lane.presentation.compose.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each kind sets exactly one privacy flag and leaves the other two at their defaults.
 */
public final class SettingsToggleHandler implements Function1 {
    public final int kind;
    public final SettingsViewModel viewModel;

    public SettingsToggleHandler(SettingsViewModel settingsViewModel, int i) {
        this.kind = i;
        this.viewModel = settingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean it = (Boolean) obj;
                // Mask 6 (binary 110) sets only the first argument. Kind 1 uses mask 3 (binary
                // 011) to set the third, and the remaining kinds use mask 5 (binary 101) to set
                // the second.
                SettingsViewModel.updatePrivacy$default(this.viewModel, it, null, null, 6);
                return Unit.INSTANCE;
            case 1:
                Boolean it2 = (Boolean) obj;
                SettingsViewModel.updatePrivacy$default(this.viewModel, null, null, it2, 3);
                return Unit.INSTANCE;
            default:
                Boolean it3 = (Boolean) obj;
                SettingsViewModel.updatePrivacy$default(this.viewModel, null, it3, null, 5);
                return Unit.INSTANCE;
        }
    }
}
