package com.quaralio.lane.presentation.compose.rip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Returns the shared Boolean.TRUE instance, so every call yields the same object and
        // nothing is allocated.
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
