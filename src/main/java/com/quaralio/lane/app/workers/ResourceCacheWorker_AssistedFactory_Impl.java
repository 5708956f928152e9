package com.quaralio.lane.app.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

/**
 * Generated implementation of the assisted factory that creates ResourceCacheWorker.
 */
@DaggerGenerated
public final class ResourceCacheWorker_AssistedFactory_Impl implements ResourceCacheWorker_AssistedFactory {
  @Override
  public ResourceCacheWorker create(Context appContext, WorkerParameters workerParams) {
    throw null;
  }
}
