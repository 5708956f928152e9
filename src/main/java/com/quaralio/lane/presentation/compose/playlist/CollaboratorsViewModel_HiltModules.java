package com.quaralio.lane.presentation.compose.playlist;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the Hilt modules for CollaboratorsViewModel.
 */
@OriginatingElement(
    topLevelClass = CollaboratorsViewModel.class
)
public final class CollaboratorsViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent; the private constructor keeps the module from being
   * instantiated.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  /**
   * Installed in ActivityRetainedComponent.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
