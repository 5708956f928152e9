/*
 * Supplies the true key-set entry for PlaylistEditViewModel by forwarding to KeyModule.provide.
 * create returns one shared instance, and get() boxes the same true value on each call.
 */
package com.quaralio.lane.presentation.compose.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class builds the single instance lazily on first use, with no locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlaylistEditViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
