package com.quaralio.lane.presentation.compose.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the two Hilt modules for SettingsViewModel. Their constructors are private, so no outside
 * code can instantiate them.
 */
@OriginatingElement
public final class SettingsViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
        private BindsModule() {
        }
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
        private KeyModule() {
        }
    }
}
