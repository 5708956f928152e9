package com.quaralio.lane.presentation.compose.album;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt modules for AlbumDetailViewModel. Both install into ViewModelComponent, so their
 * bindings are scoped to one ViewModel.
 */
@OriginatingElement(
    topLevelClass = AlbumDetailViewModel.class
)
public final class AlbumDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
