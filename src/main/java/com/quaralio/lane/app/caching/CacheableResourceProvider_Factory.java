package com.quaralio.lane.app.caching;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies CacheableResourceProvider to the injection graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CacheableResourceProvider_Factory implements Factory<CacheableResourceProvider> {
  @Override
  public CacheableResourceProvider get() {
    throw null;
  }
}
