/*
 * Dagger factory that builds QueueViewModel from four providers: the application context, the
 * music player controller, and the playlist and platform repositories. create wraps the providers,
 * get asks each provider for a value and constructs the view model, and newInstance is the plain
 * constructor call. get uses newInstance, and callers that already hold the dependencies can call
 * it directly.
 */
package com.quaralio.lane.presentation.compose.queue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the Context dependency is the one qualified as the
 * application context.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class QueueViewModel_Factory implements Factory<QueueViewModel> {
  private final dagger.internal.Provider<android.content.Context> contextProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.PlatformRepository> platformRepositoryProvider;
  // Private, so instances come only from create.
  private QueueViewModel_Factory(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.PlatformRepository> platformRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.musicPlayerControllerProvider = musicPlayerControllerProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.platformRepositoryProvider = platformRepositoryProvider;
  }

  @Override
  public QueueViewModel get() {
    // Each call queries every provider in constructor order and builds a new QueueViewModel.
    // Whether the providers return shared or new objects depends on their own scope, not on this
    // factory.
    return newInstance(contextProvider.get(), musicPlayerControllerProvider.get(), playlistRepositoryProvider.get(), platformRepositoryProvider.get());
  }

  // Stores the providers without calling them. Values are fetched only when get runs.
  public static QueueViewModel_Factory create(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.PlatformRepository> platformRepositoryProvider) {
    return new QueueViewModel_Factory(contextProvider, musicPlayerControllerProvider, playlistRepositoryProvider, platformRepositoryProvider);
  }

  // Takes the dependencies directly, with no provider lookup.
  public static QueueViewModel newInstance(android.content.Context context, com.quaralio.lane.app.playback.MusicPlayerController musicPlayerController, com.quaralio.lane.domain.repository.PlaylistRepository playlistRepository, com.quaralio.lane.domain.repository.PlatformRepository platformRepository) {
    return new QueueViewModel(context, musicPlayerController, playlistRepository, platformRepository);
  }
}
