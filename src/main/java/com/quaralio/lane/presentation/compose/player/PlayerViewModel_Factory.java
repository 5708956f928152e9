/*
 * Dagger factory that builds a PlayerViewModel from twelve providers, one for each constructor
 * dependency. create wraps the providers in a new factory. Each get call asks every provider for a
 * value, in constructor order, and hands the results to newInstance, which calls the constructor
 * directly. newInstance is static and needs no providers, so it can build the view model from
 * values already in hand.
 */
package com.quaralio.lane.presentation.compose.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext qualifier metadata records that the Context dependency is the one bound
 * under Hilt's application-context qualifier. The empty scope metadata marks the factory as
 * unscoped.
 */
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
@ScopeMetadata
public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  // The factory stores the providers, not their values, so each get resolves the dependencies
  // again. Whether that produces new dependency instances depends on each binding's own scope.
  private final dagger.internal.Provider<android.content.Context> contextProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.DownloadManager> downloadManagerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.TrackStatsCacheManager> trackStatsCacheManagerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.TrackEffectCacheManager> trackEffectCacheManagerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.EqualizerController> equalizerControllerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider;
  // The constructor is private, so instances come only from create. Each provider is stored in its
  // matching field with no null checks.
  private PlayerViewModel_Factory(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.DownloadManager> downloadManagerProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.TrackStatsCacheManager> trackStatsCacheManagerProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.TrackEffectCacheManager> trackEffectCacheManagerProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.EqualizerController> equalizerControllerProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider) {
    this.contextProvider = contextProvider;
    this.musicPlayerControllerProvider = musicPlayerControllerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.appEventsProvider = appEventsProvider;
    this.trackStatsCacheManagerProvider = trackStatsCacheManagerProvider;
    this.trackEffectCacheManagerProvider = trackEffectCacheManagerProvider;
    this.equalizerControllerProvider = equalizerControllerProvider;
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  @Override
  public PlayerViewModel get() {
    // The twelve provider calls run left to right in constructor order. If any provider throws, no
    // view model is built. The factory caches nothing, so each get returns a new PlayerViewModel.
    return newInstance(contextProvider.get(), musicPlayerControllerProvider.get(), downloadManagerProvider.get(), appEventsProvider.get(), trackStatsCacheManagerProvider.get(), trackEffectCacheManagerProvider.get(), equalizerControllerProvider.get(), userCacheDataStoreProvider.get(), trackRepositoryProvider.get(), playlistRepositoryProvider.get(), userRepositoryProvider.get(), snackbarManagerProvider.get());
  }

  // create does no caching: two calls give two separate factories that share the same provider
  // objects.
  public static PlayerViewModel_Factory create(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.DownloadManager> downloadManagerProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.TrackStatsCacheManager> trackStatsCacheManagerProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.TrackEffectCacheManager> trackEffectCacheManagerProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.EqualizerController> equalizerControllerProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider) {
    return new PlayerViewModel_Factory(contextProvider, musicPlayerControllerProvider, downloadManagerProvider, appEventsProvider, trackStatsCacheManagerProvider, trackEffectCacheManagerProvider, equalizerControllerProvider, userCacheDataStoreProvider, trackRepositoryProvider, playlistRepositoryProvider, userRepositoryProvider, snackbarManagerProvider);
  }

  // The parameter order must match PlayerViewModel's constructor. Every parameter has a distinct
  // type, so a reordering fails to compile rather than mixing up dependencies.
  public static PlayerViewModel newInstance(android.content.Context context, com.quaralio.lane.app.playback.MusicPlayerController musicPlayerController, com.quaralio.lane.app.playback.DownloadManager downloadManager, com.quaralio.lane.app.events.AppEvents appEvents, com.quaralio.lane.app.playback.TrackStatsCacheManager trackStatsCacheManager, com.quaralio.lane.app.playback.TrackEffectCacheManager trackEffectCacheManager, com.quaralio.lane.app.playback.EqualizerController equalizerController, com.quaralio.lane.data.local.UserCacheDataStore userCacheDataStore, com.quaralio.lane.domain.repository.TrackRepository trackRepository, com.quaralio.lane.domain.repository.PlaylistRepository playlistRepository, com.quaralio.lane.domain.repository.UserRepository userRepository, com.quaralio.lane.presentation.compose.snackbar.SnackbarManager snackbarManager) {
    // The constructor is called directly, with no injection step afterwards.
    return new PlayerViewModel(context, musicPlayerController, downloadManager, appEvents, trackStatsCacheManager, trackEffectCacheManager, equalizerController, userCacheDataStore, trackRepository, playlistRepository, userRepository, snackbarManager);
  }
}
