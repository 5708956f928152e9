/*
 * Adapts DownloadWorker_Factory to the DownloadWorker_AssistedFactory interface. create(Context,
 * WorkerParameters) forwards the two per-run arguments to the delegate, which adds the injected
 * dependencies. The static create and createFactoryProvider methods each wrap a new adapter in an
 * InstanceFactory, so the returned provider always yields that same adapter.
 */
package com.quaralio.lane.app.playback;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DownloadWorker_AssistedFactory_Impl implements DownloadWorker_AssistedFactory {
  private final DownloadWorker_Factory delegateFactory;

  DownloadWorker_AssistedFactory_Impl(DownloadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadWorker create(Context context, WorkerParameters workerParameters) {
    return delegateFactory.get(context, workerParameters);
  }

  public static javax.inject.Provider<DownloadWorker_AssistedFactory> create(DownloadWorker_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new DownloadWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DownloadWorker_AssistedFactory> createFactoryProvider(DownloadWorker_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new DownloadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
