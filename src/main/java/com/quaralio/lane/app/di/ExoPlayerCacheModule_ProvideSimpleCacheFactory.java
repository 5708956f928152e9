/*
 * Provides the Media3 Cache binding that the ExoPlayer factory depends on, by passing the
 * application Context to ExoPlayerCacheModule.provideSimpleCache.
 */
package com.quaralio.lane.app.di;

import android.content.Context;
import androidx.media3.datasource.cache.Cache;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class ExoPlayerCacheModule_ProvideSimpleCacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public ExoPlayerCacheModule_ProvideSimpleCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // The metadata declares Singleton scope, but this factory calls the module on every get(), so
    // sharing one cache depends on the component caching the result.
    return provideSimpleCache(contextProvider.get());
  }

  public static ExoPlayerCacheModule_ProvideSimpleCacheFactory create(Provider<Context> contextProvider) {
    return new ExoPlayerCacheModule_ProvideSimpleCacheFactory(contextProvider);
  }

  public static Cache provideSimpleCache(Context context) {
    // A null result from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ExoPlayerCacheModule.INSTANCE.provideSimpleCache(context));
  }
}
