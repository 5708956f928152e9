package com.quaralio.lane.presentation.compose.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for a Boolean flag bound in KeyModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    @SuppressWarnings("KotlinInternal")
    public Boolean get() {
        // Always the shared Boolean.TRUE instance, never null or a new object.
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
