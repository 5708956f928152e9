/*
 * Builds PlaylistDetailViewModel instances for the dependency graph from thirteen dependencies: an
 * application Context, user and playlist repositories, the player controller, app events, the
 * snackbar manager, stream cache and download managers, the database, the user cache store, a
 * coroutine scope, the playlist download session manager and the SavedStateHandle. create stores
 * one provider for each. Each get() call resolves all thirteen in constructor order and passes
 * them to newInstance, which calls the view model's constructor. The binding is unscoped, so each
 * get() returns a new view model, while scoped dependencies may still be shared between instances.
 */
package com.quaralio.lane.presentation.compose.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata shows the Context dependency is the ApplicationContext-qualified binding,
 * not an activity context, so the view model can hold it beyond any one activity.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlaylistDetailViewModel_Factory implements Factory<PlaylistDetailViewModel> {
  // Application context provider; because of the qualifier, any Context binding without it would
  // not satisfy this slot.
  private final dagger.internal.Provider<android.content.Context> contextProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  // Playback-related dependencies (player controller, stream cache, downloads, download sessions)
  // are each resolved per get() call; whether they are shared depends on their own scopes.
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider;
  private final dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.TrackStreamCacheManager> trackStreamCacheManagerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.DownloadManager> downloadManagerProvider;
  // Database and cache store providers let the view model reach local data directly alongside the
  // repositories.
  private final dagger.internal.Provider<com.quaralio.lane.data.local.db.LaneDatabase> laneDatabaseProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider;
  // The coroutine scope comes from the graph and is separate from any scope the view model owns,
  // so work launched in it follows the lifetime of that binding.
  private final dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.PlaylistDownloadSessionManager> playlistDownloadSessionManagerProvider;
  // SavedStateHandle supplied per view model, carrying navigation arguments and saved state for
  // this instance.
  private final dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider;
  // Private; instances come only from create, which keeps the provider order in one place.
  private PlaylistDetailViewModel_Factory(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider, dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.TrackStreamCacheManager> trackStreamCacheManagerProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.DownloadManager> downloadManagerProvider, dagger.internal.Provider<com.quaralio.lane.data.local.db.LaneDatabase> laneDatabaseProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.PlaylistDownloadSessionManager> playlistDownloadSessionManagerProvider, dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.musicPlayerControllerProvider = musicPlayerControllerProvider;
    this.appEventsProvider = appEventsProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.trackStreamCacheManagerProvider = trackStreamCacheManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.laneDatabaseProvider = laneDatabaseProvider;
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.playlistDownloadSessionManagerProvider = playlistDownloadSessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlaylistDetailViewModel get() {
    // All thirteen providers are resolved in sequence before construction; if one throws, the view
    // model is not built and the later providers are not queried.
    return newInstance(contextProvider.get(), playlistRepositoryProvider.get(), userRepositoryProvider.get(), musicPlayerControllerProvider.get(), appEventsProvider.get(), snackbarManagerProvider.get(), trackStreamCacheManagerProvider.get(), downloadManagerProvider.get(), laneDatabaseProvider.get(), userCacheDataStoreProvider.get(), coroutineScopeProvider.get(), playlistDownloadSessionManagerProvider.get(), savedStateHandleProvider.get());
  }

  // Static entry point used by the graph; its parameter order must match the constructor and the
  // fields.
  public static PlaylistDetailViewModel_Factory create(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider, dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.TrackStreamCacheManager> trackStreamCacheManagerProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.DownloadManager> downloadManagerProvider, dagger.internal.Provider<com.quaralio.lane.data.local.db.LaneDatabase> laneDatabaseProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.PlaylistDownloadSessionManager> playlistDownloadSessionManagerProvider, dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    return new PlaylistDetailViewModel_Factory(contextProvider, playlistRepositoryProvider, userRepositoryProvider, musicPlayerControllerProvider, appEventsProvider, snackbarManagerProvider, trackStreamCacheManagerProvider, downloadManagerProvider, laneDatabaseProvider, userCacheDataStoreProvider, coroutineScopeProvider, playlistDownloadSessionManagerProvider, savedStateHandleProvider);
  }

  // Each parameter type is distinct, so swapping two arguments here fails to compile; adding a
  // dependency means updating this method, create, the constructor and get() together.
  public static PlaylistDetailViewModel newInstance(android.content.Context context, com.quaralio.lane.domain.repository.PlaylistRepository playlistRepository, com.quaralio.lane.domain.repository.UserRepository userRepository, com.quaralio.lane.app.playback.MusicPlayerController musicPlayerController, com.quaralio.lane.app.events.AppEvents appEvents, com.quaralio.lane.presentation.compose.snackbar.SnackbarManager snackbarManager, com.quaralio.lane.app.playback.TrackStreamCacheManager trackStreamCacheManager, com.quaralio.lane.app.playback.DownloadManager downloadManager, com.quaralio.lane.data.local.db.LaneDatabase laneDatabase, com.quaralio.lane.data.local.UserCacheDataStore userCacheDataStore, kotlinx.coroutines.CoroutineScope coroutineScope, com.quaralio.lane.app.playback.PlaylistDownloadSessionManager playlistDownloadSessionManager, androidx.lifecycle.SavedStateHandle savedStateHandle) {
    // The single place the PlaylistDetailViewModel constructor is called, for callers that already
    // hold every dependency.
    return new PlaylistDetailViewModel(context, playlistRepository, userRepository, musicPlayerController, appEvents, snackbarManager, trackStreamCacheManager, downloadManager, laneDatabase, userCacheDataStore, coroutineScope, playlistDownloadSessionManager, savedStateHandle);
  }
}
