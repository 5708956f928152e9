/*
 * Registers ArtistsListViewModel with Hilt's view-model lookup through two modules. BindsModule
 * lives in the view-model component and places the injected ArtistsListViewModel in the ViewModel
 * map under its lazy class key. KeyModule lives in the activity-retained component and adds that
 * same key, with value true, to the key set that Hilt consults to recognise its view models. Both
 * entries use the same LazyClassKey, so renaming or moving the class must keep them matched.
 */
package com.quaralio.lane.presentation.compose.sheets;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ArtistsListViewModel.class
)
public final class ArtistsListViewModel_HiltModules {
  private ArtistsListViewModel_HiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ArtistsListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract androidx.lifecycle.ViewModel binds(ArtistsListViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ArtistsListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
