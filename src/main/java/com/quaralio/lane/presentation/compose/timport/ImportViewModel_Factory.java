/*
 * Dagger factory for ImportViewModel. create stores a user repository provider and a playlist
 * repository provider. Each get asks both providers for instances and hands them to newInstance,
 * which calls the constructor.
 */
package com.quaralio.lane.presentation.compose.timport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImportViewModel_Factory implements Factory<ImportViewModel> {
  /**
   * Providers are stored instead of resolved values, so dependencies are fetched at each get
   * rather than when the factory is created.
   */
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider;
  private ImportViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public ImportViewModel get() {
    // The user repository is requested first, matching the constructor's argument order.
    return newInstance(userRepositoryProvider.get(), playlistRepositoryProvider.get());
  }

  public static ImportViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider) {
    return new ImportViewModel_Factory(userRepositoryProvider, playlistRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds both repositories can build the view model without
   * providers.
   */
  public static ImportViewModel newInstance(com.quaralio.lane.domain.repository.UserRepository userRepository, com.quaralio.lane.domain.repository.PlaylistRepository playlistRepository) {
    return new ImportViewModel(userRepository, playlistRepository);
  }
}
