package com.quaralio.lane.presentation.compose.timport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Always TRUE, whatever the component state.
    return Boolean.TRUE;
  }

  /**
   * Empty holder with no members or instance.
   */
  public static final class InstanceHolder {
  }
}
