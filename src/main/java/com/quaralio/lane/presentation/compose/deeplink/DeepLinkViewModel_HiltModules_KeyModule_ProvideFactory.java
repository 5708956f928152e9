package com.quaralio.lane.presentation.compose.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Always true, since a class literal is never null.
    return Boolean.valueOf(DeepLinkViewModel_Factory.class != null);
  }

  public static final class InstanceHolder {
  }
}
