/*
 * Holds two Hilt modules that register NotificationCenterViewModel. BindsModule is installed in
 * the ViewModelComponent and binds the view model into the Hilt view-model map as a ViewModel.
 * KeyModule is installed in the ActivityRetainedComponent and adds the class to the view-model key
 * set. Both use the same lazy class key, which ties the two entries together.
 */
package com.quaralio.lane.presentation.compose.notifications;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
   topLevelClass = NotificationCenterViewModel.class
)
public final class NotificationCenterViewModel_HiltModules {
  /**
   * The outer class only groups the two modules, so its constructor is private and it is never
   * instantiated.
   */
  private NotificationCenterViewModel_HiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(NotificationCenterViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract androidx.lifecycle.ViewModel binds(NotificationCenterViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(NotificationCenterViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set only records which classes are present, so a constant true is enough and the
      // map key carries the identity.
      return true;
    }
  }
}
