/*
 * Registers SelectPlaylistViewModel with Hilt's view model lookup. BindsModule, in the view model
 * component, binds the instance into the HiltViewModelMap by class key. KeyModule, in the
 * activity-retained component, contributes a true entry for the same key to the key set, marking
 * the class as Hilt-created.
 */
package com.quaralio.lane.presentation.compose.playlist;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Names SelectPlaylistViewModel as the class these modules belong to.
 */
@OriginatingElement(
    topLevelClass = SelectPlaylistViewModel.class
)
public final class SelectPlaylistViewModel_HiltModules {
  private SelectPlaylistViewModel_HiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The lazy class key refers to the class by name, so it is not loaded before lookup.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(SelectPlaylistViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract androidx.lifecycle.ViewModel binds(SelectPlaylistViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(SelectPlaylistViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's key is what matters; the value is always true.
      return true;
    }
  }
}
