/*
 * Builds InviteUsersViewModel instances for the graph from a UserRepository, a PlaylistRepository,
 * a SnackbarManager and a SavedStateHandle. create captures the four providers; each get() call
 * resolves them in constructor order and passes them to newInstance, which calls the view model's
 * constructor. No scope is declared, so every get() yields a fresh view model.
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
public final class InviteUsersViewModel_Factory implements Factory<InviteUsersViewModel> {
  // Both repositories are held as providers and resolved only inside get().
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider;
  // SavedStateHandle is resolved per get() call, so each new view model receives the handle the
  // graph supplies at that moment.
  private final dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider;
  private InviteUsersViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider, dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InviteUsersViewModel get() {
    // Resolution order is user repository, playlist repository, snackbar manager, then saved
    // state; an exception from any provider stops construction.
    return newInstance(userRepositoryProvider.get(), playlistRepositoryProvider.get(), snackbarManagerProvider.get(), savedStateHandleProvider.get());
  }

  // Static entry point used by the graph; the constructor is private, so this is the only way to
  // get a factory.
  public static InviteUsersViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider, dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    return new InviteUsersViewModel_Factory(userRepositoryProvider, playlistRepositoryProvider, snackbarManagerProvider, savedStateHandleProvider);
  }

  // Parameter order must match InviteUsersViewModel's constructor exactly, so both change together
  // when a dependency is added.
  public static InviteUsersViewModel newInstance(com.quaralio.lane.domain.repository.UserRepository userRepository, com.quaralio.lane.domain.repository.PlaylistRepository playlistRepository, com.quaralio.lane.presentation.compose.snackbar.SnackbarManager snackbarManager, androidx.lifecycle.SavedStateHandle savedStateHandle) {
    return new InviteUsersViewModel(userRepository, playlistRepository, snackbarManager, savedStateHandle);
  }
}
