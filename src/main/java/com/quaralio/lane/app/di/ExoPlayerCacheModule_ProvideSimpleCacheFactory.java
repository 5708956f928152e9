package com.quaralio.lane.app.di;

import androidx.media3.datasource.cache.Cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the media3 Cache used by ExoPlayer data sources.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExoPlayerCacheModule_ProvideSimpleCacheFactory implements Factory<Cache> {
  @Override
  public Cache get() {
    throw null;
  }
}
