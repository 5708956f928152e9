/*
 * Supplies the key-set entry for ArtistTracksViewModel as a Factory by delegating to the module's
 * provide method, which returns true. A nested holder class keeps a single instance that is built
 * on first access. create therefore hands out that same object on every call.
 */
package com.quaralio.lane.presentation.compose.artist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArtistTracksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive true into Boolean.TRUE.
    return provide();
  }

  public static ArtistTracksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArtistTracksViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ArtistTracksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistTracksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
