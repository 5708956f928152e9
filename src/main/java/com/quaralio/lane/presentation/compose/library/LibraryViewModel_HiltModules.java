package com.quaralio.lane.presentation.compose.library;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = LibraryViewModel.class)
public final class LibraryViewModel_HiltModules {

    /**
     * Installed in ViewModelComponent. The private constructor means it is never instantiated.
     */
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

    }

    /**
     * Installed in SingletonComponent, unlike BindsModule.
     */
    @dagger.Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }
    }
}
