package com.quaralio.lane.app.playback;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

/**
 * Implements the assisted factory that Hilt's worker factory uses to build DownloadWorker.
 */
@DaggerGenerated
public final class DownloadWorker_AssistedFactory_Impl implements DownloadWorker_AssistedFactory {
  @Override
  public DownloadWorker create(Context context, WorkerParameters workerParameters) {
    throw null;
  }
}
