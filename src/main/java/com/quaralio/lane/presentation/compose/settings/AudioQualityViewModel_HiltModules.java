/*
 * Hilt modules that register AudioQualityViewModel under its class key. BindsModule, installed in
 * the view-model component, maps the class to the instance as a ViewModel. KeyModule, installed in
 * the activity-retained component, adds true under the same class key to the key set. Together
 * they let the class be looked up as a Hilt view model.
 */
package com.quaralio.lane.presentation.compose.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AudioQualityViewModel.class
)
public final class AudioQualityViewModel_HiltModules {
  private AudioQualityViewModel_HiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(AudioQualityViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract androidx.lifecycle.ViewModel binds(AudioQualityViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(AudioQualityViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant carries no choice; the entry exists to put the key into the set.
      return true;
    }
  }
}
