package com.quaralio.lane.presentation.compose.sheets;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the two Hilt modules for SheetViewModel; OriginatingElement ties them back to that class.
 */
@OriginatingElement(
    topLevelClass = SheetViewModel.class
)
public final class SheetViewModel_HiltModules {
  /**
   * KeyModule goes in the singleton component and BindsModule in the view-model component.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
