/*
 * Builds PlaylistEditViewModel instances from a PlaylistRepository and AppEvents. create stores
 * both providers, and each get() call resolves them in order and builds a new, unscoped view model
 * through newInstance. Unlike the other view model factories here, it takes no SavedStateHandle.
 */
package com.quaralio.lane.presentation.compose.playlist;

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
public final class PlaylistEditViewModel_Factory implements Factory<PlaylistEditViewModel> {
  // Providers are resolved only inside get(), not when the factory is built.
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider;
  private PlaylistEditViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.appEventsProvider = appEventsProvider;
  }

  @Override
  public PlaylistEditViewModel get() {
    // Repository first, then events; an exception from either prevents construction.
    return newInstance(playlistRepositoryProvider.get(), appEventsProvider.get());
  }

  public static PlaylistEditViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider) {
    return new PlaylistEditViewModel_Factory(playlistRepositoryProvider, appEventsProvider);
  }

  // Argument order must match PlaylistEditViewModel's constructor, so both change together.
  public static PlaylistEditViewModel newInstance(com.quaralio.lane.domain.repository.PlaylistRepository playlistRepository, com.quaralio.lane.app.events.AppEvents appEvents) {
    return new PlaylistEditViewModel(playlistRepository, appEvents);
  }
}
