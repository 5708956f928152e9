/*
 * Implements the assisted factory by passing the runtime Context and WorkerParameters to
 * ResourceCacheWorker_Factory, which adds the injected dependencies.
 */
package com.quaralio.lane.app.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ResourceCacheWorker_AssistedFactory_Impl implements ResourceCacheWorker_AssistedFactory {
  private final ResourceCacheWorker_Factory delegateFactory;

  ResourceCacheWorker_AssistedFactory_Impl(ResourceCacheWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ResourceCacheWorker create(Context appContext, WorkerParameters workerParams) {
    // Each call builds a new worker, and the delegate pulls fresh values from its providers.
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Both static methods wrap one new Impl in an InstanceFactory, so every get() on the returned
   * provider gives that same Impl; they differ only in the Provider type they return.
   */
  public static javax.inject.Provider<ResourceCacheWorker_AssistedFactory> create(ResourceCacheWorker_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new ResourceCacheWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ResourceCacheWorker_AssistedFactory> createFactoryProvider(ResourceCacheWorker_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new ResourceCacheWorker_AssistedFactory_Impl(delegateFactory));
  }
}
