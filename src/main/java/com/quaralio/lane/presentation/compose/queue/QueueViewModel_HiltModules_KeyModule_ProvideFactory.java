package com.quaralio.lane.presentation.compose.queue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QueueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Always returns the shared Boolean.TRUE instance, never a new object and never false.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
