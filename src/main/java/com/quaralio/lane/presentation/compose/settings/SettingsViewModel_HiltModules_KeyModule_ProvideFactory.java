package com.quaralio.lane.presentation.compose.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Has no fields or methods, so it carries no state.
     */
    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public final Boolean get() {
        // Always returns the shared Boolean.TRUE object, whatever the call.
        return Boolean.TRUE;
    }
}
