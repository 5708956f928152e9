/*
 * Creates DownloadViewModel objects for the Dagger graph from three providers held by the factory:
 * the application Context, a WorkManager and the app's DownloadManager. create stores them, and
 * get draws one value from each in that order and passes them to newInstance, which calls the
 * constructor with them.
 */
package com.quaralio.lane.presentation.compose.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
  // The Context provider is the one qualified with ApplicationContext, as the QualifierMetadata
  // annotation on the class records.
  private final dagger.internal.Provider<android.content.Context> contextProvider;
  private final dagger.internal.Provider<androidx.work.WorkManager> workManagerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.DownloadManager> downloadManagerProvider;
  private DownloadViewModel_Factory(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<androidx.work.WorkManager> workManagerProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.DownloadManager> downloadManagerProvider) {
    this.contextProvider = contextProvider;
    this.workManagerProvider = workManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public DownloadViewModel get() {
    // Every provider is asked again on each call, so this factory holds no instance between calls.
    return newInstance(contextProvider.get(), workManagerProvider.get(), downloadManagerProvider.get());
  }

  public static DownloadViewModel_Factory create(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<androidx.work.WorkManager> workManagerProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.DownloadManager> downloadManagerProvider) {
    return new DownloadViewModel_Factory(contextProvider, workManagerProvider, downloadManagerProvider);
  }

  // Usable without a factory instance when the three dependencies are already at hand; argument
  // order must match the constructor.
  public static DownloadViewModel newInstance(android.content.Context context, androidx.work.WorkManager workManager, com.quaralio.lane.app.playback.DownloadManager downloadManager) {
    return new DownloadViewModel(context, workManager, downloadManager);
  }
}
