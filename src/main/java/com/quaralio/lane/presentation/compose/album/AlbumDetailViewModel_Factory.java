/*
 * Builds AlbumDetailViewModel instances for Dagger from eight providers, one per constructor
 * argument. create stores the providers without resolving them. Each get call pulls a value from
 * every provider and passes them to newInstance, the only place in this class that calls the
 * constructor. Whether a provider hands back a shared or a new object depends on its binding, not
 * on this factory.
 */
package com.quaralio.lane.presentation.compose.album;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AlbumDetailViewModel_Factory implements Factory<AlbumDetailViewModel> {
  // Providers are kept unresolved, so no dependency is obtained until get runs. The field order
  // mirrors the view model's constructor parameters.
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.PlatformRepository> platformRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.DownloadManager> downloadManagerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.db.LaneDatabase> laneDatabaseProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.PlaylistDownloadSessionManager> playlistDownloadSessionManagerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider;
  private final dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider;
  // Private, so factory instances come only from create.
  private AlbumDetailViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.PlatformRepository> platformRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.DownloadManager> downloadManagerProvider, dagger.internal.Provider<com.quaralio.lane.data.local.db.LaneDatabase> laneDatabaseProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.PlaylistDownloadSessionManager> playlistDownloadSessionManagerProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    this.platformRepositoryProvider = platformRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.musicPlayerControllerProvider = musicPlayerControllerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.laneDatabaseProvider = laneDatabaseProvider;
    this.playlistDownloadSessionManagerProvider = playlistDownloadSessionManagerProvider;
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AlbumDetailViewModel get() {
    // Calls get on all eight providers in the constructor's parameter order, so a provider that
    // throws stops creation before the view model constructor runs. Each call builds a new view
    // model.
    return newInstance(platformRepositoryProvider.get(), userRepositoryProvider.get(), musicPlayerControllerProvider.get(), downloadManagerProvider.get(), laneDatabaseProvider.get(), playlistDownloadSessionManagerProvider.get(), userCacheDataStoreProvider.get(), savedStateHandleProvider.get());
  }

  // Static entry point that wraps the eight providers. Every parameter has a distinct type, so
  // passing them in a mismatched order fails to compile.
  public static AlbumDetailViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.PlatformRepository> platformRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.DownloadManager> downloadManagerProvider, dagger.internal.Provider<com.quaralio.lane.data.local.db.LaneDatabase> laneDatabaseProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.PlaylistDownloadSessionManager> playlistDownloadSessionManagerProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    return new AlbumDetailViewModel_Factory(platformRepositoryProvider, userRepositoryProvider, musicPlayerControllerProvider, downloadManagerProvider, laneDatabaseProvider, playlistDownloadSessionManagerProvider, userCacheDataStoreProvider, savedStateHandleProvider);
  }

  // Static, so a caller already holding the eight dependencies can build the view model without
  // providers; get delegates here.
  public static AlbumDetailViewModel newInstance(com.quaralio.lane.domain.repository.PlatformRepository platformRepository, com.quaralio.lane.domain.repository.UserRepository userRepository, com.quaralio.lane.app.playback.MusicPlayerController musicPlayerController, com.quaralio.lane.app.playback.DownloadManager downloadManager, com.quaralio.lane.data.local.db.LaneDatabase laneDatabase, com.quaralio.lane.app.playback.PlaylistDownloadSessionManager playlistDownloadSessionManager, com.quaralio.lane.data.local.UserCacheDataStore userCacheDataStore, androidx.lifecycle.SavedStateHandle savedStateHandle) {
    return new AlbumDetailViewModel(platformRepository, userRepository, musicPlayerController, downloadManager, laneDatabase, playlistDownloadSessionManager, userCacheDataStore, savedStateHandle);
  }
}
