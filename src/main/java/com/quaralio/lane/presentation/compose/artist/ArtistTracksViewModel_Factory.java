/*
 * Builds ArtistTracksViewModel instances from three providers: a user repository, a music player
 * controller and a SavedStateHandle. create stores them, and get resolves each in that order and
 * passes the results to newInstance, which calls the constructor. So every get returns a new view
 * model.
 */
package com.quaralio.lane.presentation.compose.artist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtistTracksViewModel_Factory implements Factory<ArtistTracksViewModel> {
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider;
  private final dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider;
  private ArtistTracksViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider, dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.musicPlayerControllerProvider = musicPlayerControllerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ArtistTracksViewModel get() {
    // The providers are read on each call. The argument order must match the constructor's.
    return newInstance(userRepositoryProvider.get(), musicPlayerControllerProvider.get(), savedStateHandleProvider.get());
  }

  public static ArtistTracksViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider, dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    return new ArtistTracksViewModel_Factory(userRepositoryProvider, musicPlayerControllerProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, without going through the
   * providers.
   */
  public static ArtistTracksViewModel newInstance(com.quaralio.lane.domain.repository.UserRepository userRepository, com.quaralio.lane.app.playback.MusicPlayerController musicPlayerController, androidx.lifecycle.SavedStateHandle savedStateHandle) {
    return new ArtistTracksViewModel(userRepository, musicPlayerController, savedStateHandle);
  }
}
