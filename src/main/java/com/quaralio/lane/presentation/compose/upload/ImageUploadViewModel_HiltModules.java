/*
 * Registers ImageUploadViewModel with Hilt through two map contributions that share one lazy class
 * key. BindsModule is installed in the view-model component and maps the key to the view model
 * instance. KeyModule is installed in the activity-retained component and adds the same key with
 * the value true to the key set. If the two keys named different classes, the view model could not
 * be looked up.
 */
package com.quaralio.lane.presentation.compose.upload;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ImageUploadViewModel.class
)
public final class ImageUploadViewModel_HiltModules {
  private ImageUploadViewModel_HiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ImageUploadViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract androidx.lifecycle.ViewModel binds(ImageUploadViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ImageUploadViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence is used; the value is fixed at true.
      return true;
    }
  }
}
