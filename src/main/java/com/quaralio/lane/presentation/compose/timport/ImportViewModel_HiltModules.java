package com.quaralio.lane.presentation.compose.timport;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ImportViewModel.class
)
public final class ImportViewModel_HiltModules {
  /**
   * Installed in the per-view-model component; it declares no bindings itself.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Private so the abstract module is never instantiated.
     */
    private BindsModule() {
    }
  }

  /**
   * Installed in the singleton component, so it lives as long as the app.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
