package com.quaralio.lane.presentation.compose.rip;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = RipViewModel.class
)
public final class RipViewModel_HiltModules {

    /**
     * Installed in ViewModelComponent, so its bindings are scoped to a single ViewModel.
     */
    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {

        /**
         * The private constructor means this module is referenced only as a type and never
         * instantiated.
         */
        private BindsModule() {
        }
    }

    /**
     * Installed in ActivityRetainedComponent, which lives across configuration changes of the
     * activity.
     */
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        /**
         * The private constructor means this module is referenced only as a type and never
         * instantiated.
         */
        private KeyModule() {
        }
    }
}
