/*
 * Builds ResourceCacheWorker by combining two values known only when WorkManager starts the work,
 * the application Context and the WorkerParameters, with three injected dependencies: a cacheable
 * resource provider, a Coil ImageLoader and the TokenManager. It does not implement Factory
 * because get needs those runtime arguments, so the assisted factory Impl calls get directly. The
 * empty scope metadata marks the worker binding as unscoped.
 */
package com.quaralio.lane.app.workers;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResourceCacheWorker_Factory {
  private final dagger.internal.Provider<com.quaralio.lane.app.caching.CacheableResourceProvider> resourceProviderProvider;
  private final dagger.internal.Provider<coil3.ImageLoader> imageLoaderProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.TokenManager> tokenManagerProvider;

  private ResourceCacheWorker_Factory(dagger.internal.Provider<com.quaralio.lane.app.caching.CacheableResourceProvider> resourceProviderProvider, dagger.internal.Provider<coil3.ImageLoader> imageLoaderProvider, dagger.internal.Provider<com.quaralio.lane.data.local.TokenManager> tokenManagerProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public ResourceCacheWorker get(android.content.Context appContext, androidx.work.WorkerParameters workerParams) {
    // Providers are read on each call in constructor parameter order, so each worker receives
    // whatever instance each binding supplies at that moment.
    return newInstance(appContext, workerParams, resourceProviderProvider.get(), imageLoaderProvider.get(), tokenManagerProvider.get());
  }

  public static ResourceCacheWorker_Factory create(dagger.internal.Provider<com.quaralio.lane.app.caching.CacheableResourceProvider> resourceProviderProvider, dagger.internal.Provider<coil3.ImageLoader> imageLoaderProvider, dagger.internal.Provider<com.quaralio.lane.data.local.TokenManager> tokenManagerProvider) {
    return new ResourceCacheWorker_Factory(resourceProviderProvider, imageLoaderProvider, tokenManagerProvider);
  }

  /**
   * Argument order must match the ResourceCacheWorker constructor: runtime values first, then the
   * injected ones.
   */
  public static ResourceCacheWorker newInstance(android.content.Context appContext, androidx.work.WorkerParameters workerParams, com.quaralio.lane.app.caching.CacheableResourceProvider resourceProvider, coil3.ImageLoader imageLoader, com.quaralio.lane.data.local.TokenManager tokenManager) {
    return new ResourceCacheWorker(appContext, workerParams, resourceProvider, imageLoader, tokenManager);
  }
}
