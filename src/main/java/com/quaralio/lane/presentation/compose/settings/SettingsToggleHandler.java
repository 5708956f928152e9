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
                // Kind 0 sets only the first argument, kind 1 the third and the remaining kinds
                // the second; null keeps a flag as it is.
                this.viewModel.updatePrivacy(it, null, null);
                return Unit.INSTANCE;
            case 1:
                Boolean it2 = (Boolean) obj;
                this.viewModel.updatePrivacy(null, null, it2);
                return Unit.INSTANCE;
            default:
                Boolean it3 = (Boolean) obj;
                this.viewModel.updatePrivacy(null, it3, null);
                return Unit.INSTANCE;
        }
    }
}
