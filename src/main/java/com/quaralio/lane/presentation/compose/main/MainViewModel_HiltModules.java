package com.quaralio.lane.presentation.compose.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the two Hilt modules tied to MainViewModel. Neither module declares a binding here.
 */
@OriginatingElement(
        topLevelClass = MainViewModel.class
)
public final class MainViewModel_HiltModules {
    /**
     * Installed once for the whole application, unlike KeyModule.
     */
    @dagger.Module
    @InstallIn({
            SingletonComponent.class
    })
    public abstract static class BindsModule {
        // Private constructor keeps other code from subclassing or creating the module.
        private BindsModule() {
        }
    }

    /**
     * Scoped to the activity-retained component, so it survives configuration changes.
     */
    @dagger.Module
    @InstallIn({
            ActivityRetainedComponent.class
    })
    public static final class KeyModule {
        private KeyModule() {
        }
    }
}
