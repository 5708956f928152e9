/*
 * Registers AlbumDetailViewModel with Hilt's view model map in two halves. BindsModule, installed
 * in ViewModelComponent, binds the view model into the map under a lazy class key. KeyModule,
 * installed in ActivityRetainedComponent, adds the same key to the key set with the value true.
 * The private constructors stop instantiation, since Hilt uses these classes only through their
 * annotations and methods.
 */
package com.quaralio.lane.presentation.compose.album;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AlbumDetailViewModel.class
)
public final class AlbumDetailViewModel_HiltModules {
  private AlbumDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(AlbumDetailViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract androidx.lifecycle.ViewModel binds(AlbumDetailViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(AlbumDetailViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The Boolean only fills the map entry; the class key is what marks AlbumDetailViewModel as
      // present.
      return true;
    }
  }
}
