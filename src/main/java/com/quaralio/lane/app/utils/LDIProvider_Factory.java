package com.quaralio.lane.app.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls for each LDIProvider request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LDIProvider_Factory implements Factory<LDIProvider> {
  @Override
  public LDIProvider get() {
    throw null;
  }
}
