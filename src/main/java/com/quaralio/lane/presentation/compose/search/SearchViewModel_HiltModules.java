package com.quaralio.lane.presentation.compose.search;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = SearchViewModel.class
)
public final class SearchViewModel_HiltModules {

    /**
     * Installed in ViewModelComponent, so its bindings are scoped to a single ViewModel.
     */
    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {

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

        private KeyModule() {
        }
    }
}
