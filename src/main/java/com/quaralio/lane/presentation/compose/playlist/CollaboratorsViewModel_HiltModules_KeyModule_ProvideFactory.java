/*
 * Supplies the true key-set entry for CollaboratorsViewModel by delegating to KeyModule.provide.
 * create hands out one shared instance, and each get() call boxes the same true value.
 */
package com.quaralio.lane.presentation.compose.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata ties this factory's output to the HiltViewModelMap key set, not to plain
 * Boolean bindings.
 */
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
public final class CollaboratorsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CollaboratorsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, so the single instance is built lazily without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so the module method stays the single source of the value.
    return CollaboratorsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CollaboratorsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollaboratorsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
