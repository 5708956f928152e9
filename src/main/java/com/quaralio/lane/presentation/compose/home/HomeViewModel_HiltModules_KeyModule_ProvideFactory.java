package com.quaralio.lane.presentation.compose.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Always true, since a class literal is never null.
    return Boolean.valueOf(HomeViewModel_Factory.class != null);
  }

  public static final class InstanceHolder {
  }
}
