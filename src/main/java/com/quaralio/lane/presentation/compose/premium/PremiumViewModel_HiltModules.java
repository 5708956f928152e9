package com.quaralio.lane.presentation.compose.premium;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * OriginatingElement ties both modules to PremiumViewModel, so Hilt processes them together with
 * that class.
 */
@OriginatingElement(
    topLevelClass = PremiumViewModel.class
)
public final class PremiumViewModel_HiltModules {
  /**
   * Both modules install into SingletonComponent, so their bindings last for the whole
   * application.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
