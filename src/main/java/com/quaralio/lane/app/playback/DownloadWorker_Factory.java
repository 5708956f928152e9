/*
 * Builds DownloadWorker objects that need two values known only at run time, the Context and the
 * WorkerParameters, plus three injected ones. Unlike a plain factory, it has no no-argument get():
 * callers pass the run-time pair to get(), which adds the current values of the track repository,
 * HTTP client and database providers.
 */
package com.quaralio.lane.app.playback;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DownloadWorker_Factory {
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider;
  private final dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClientProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.db.LaneDatabase> databaseProvider;

  /**
   * Private so that create() is the only way in; it stores the providers without resolving them.
   */
  private DownloadWorker_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider, dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClientProvider, dagger.internal.Provider<com.quaralio.lane.data.local.db.LaneDatabase> databaseProvider) {
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.databaseProvider = databaseProvider;
  }

  public DownloadWorker get(android.content.Context appContext, androidx.work.WorkerParameters workerParams) {
    // Argument order must match DownloadWorker's constructor: context, parameters, repository,
    // client, database. Each call resolves all three providers again and builds a new worker.
    return newInstance(appContext, workerParams, trackRepositoryProvider.get(), okHttpClientProvider.get(), databaseProvider.get());
  }

  public static DownloadWorker_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider, dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClientProvider, dagger.internal.Provider<com.quaralio.lane.data.local.db.LaneDatabase> databaseProvider) {
    return new DownloadWorker_Factory(trackRepositoryProvider, okHttpClientProvider, databaseProvider);
  }

  public static DownloadWorker newInstance(android.content.Context appContext, androidx.work.WorkerParameters workerParams, com.quaralio.lane.domain.repository.TrackRepository trackRepository, okhttp3.OkHttpClient okHttpClient, com.quaralio.lane.data.local.db.LaneDatabase database) {
    return new DownloadWorker(appContext, workerParams, trackRepository, okHttpClient, database);
  }
}
