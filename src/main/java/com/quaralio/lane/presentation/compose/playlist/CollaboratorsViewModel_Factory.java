/*
 * Builds CollaboratorsViewModel instances for the dependency graph from a PlaylistRepository, a
 * SnackbarManager and a SavedStateHandle. create wraps the three providers once, and each later
 * get() call resolves all three and hands them to newInstance, which calls the view model's
 * constructor.
 */
package com.quaralio.lane.presentation.compose.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata marks this binding as unscoped, so get() builds a new view model on each
 * call instead of caching one.
 */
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
public final class CollaboratorsViewModel_Factory implements Factory<CollaboratorsViewModel> {
  // Providers are kept rather than resolved values, so dependencies are fetched only when get()
  // runs.
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider;
  private final dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider;
  private CollaboratorsViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider, dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CollaboratorsViewModel get() {
    // The providers are queried in constructor order; if one throws, no view model is built.
    return newInstance(playlistRepositoryProvider.get(), snackbarManagerProvider.get(), savedStateHandleProvider.get());
  }

  // Static entry point the graph uses to build this factory from its three providers.
  public static CollaboratorsViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider, dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    return new CollaboratorsViewModel_Factory(playlistRepositoryProvider, snackbarManagerProvider, savedStateHandleProvider);
  }

  // Argument order must match the CollaboratorsViewModel constructor, so both change together when
  // a dependency is added.
  public static CollaboratorsViewModel newInstance(com.quaralio.lane.domain.repository.PlaylistRepository playlistRepository, com.quaralio.lane.presentation.compose.snackbar.SnackbarManager snackbarManager, androidx.lifecycle.SavedStateHandle savedStateHandle) {
    return new CollaboratorsViewModel(playlistRepository, snackbarManager, savedStateHandle);
  }
}
