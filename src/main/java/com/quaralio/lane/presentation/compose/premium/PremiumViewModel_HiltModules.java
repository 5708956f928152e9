/*
 * Registers PremiumViewModel in Hilt's view model maps through two nested modules. BindsModule is
 * installed in ViewModelComponent and puts the instance into a map keyed lazily by the class.
 * KeyModule is installed in ActivityRetainedComponent and adds a true entry under the same key to
 * the key set. Private constructors keep any of these classes from being built directly.
 */
package com.quaralio.lane.presentation.compose.premium;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PremiumViewModel.class
)
public final class PremiumViewModel_HiltModules {
  private PremiumViewModel_HiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected PremiumViewModel as a ViewModel map value under its class key, so the map
     * holds the instance built by PremiumViewModel_Factory.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(PremiumViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract androidx.lifecycle.ViewModel binds(PremiumViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the presence of the PremiumViewModel key in the key set
     * matters.
     */
    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(PremiumViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
