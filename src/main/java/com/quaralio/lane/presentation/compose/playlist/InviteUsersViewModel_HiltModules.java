/*
 * Registers InviteUsersViewModel with Hilt's view model lookup. BindsModule, installed per view
 * model, binds the instance into the HiltViewModelMap under its class key. KeyModule, in the
 * activity-retained component, puts a true entry for the same key into the key set, marking the
 * class as Hilt-created.
 */
package com.quaralio.lane.presentation.compose.playlist;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Records InviteUsersViewModel as the class these modules belong to.
 */
@OriginatingElement(
    topLevelClass = InviteUsersViewModel.class
)
public final class InviteUsersViewModel_HiltModules {
  private InviteUsersViewModel_HiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The lazy class key stores the class by name, so lookup does not load the class early.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(InviteUsersViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract androidx.lifecycle.ViewModel binds(InviteUsersViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(InviteUsersViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no information; the presence of the key is what counts.
      return true;
    }
  }
}
