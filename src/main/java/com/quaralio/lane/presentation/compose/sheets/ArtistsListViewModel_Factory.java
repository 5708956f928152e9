/*
 * Builds an ArtistsListViewModel for injection. create wraps a provider of UserRepository. Each
 * get takes a repository from that provider and passes it to newInstance, which calls the
 * ArtistsListViewModel constructor.
 */
package com.quaralio.lane.presentation.compose.sheets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtistsListViewModel_Factory implements Factory<ArtistsListViewModel> {
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private ArtistsListViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ArtistsListViewModel get() {
    // Each call makes a fresh ArtistsListViewModel and asks the provider again, so sharing of the
    // UserRepository follows the provider's scope.
    return newInstance(userRepositoryProvider.get());
  }

  public static ArtistsListViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider) {
    return new ArtistsListViewModel_Factory(userRepositoryProvider);
  }

  public static ArtistsListViewModel newInstance(com.quaralio.lane.domain.repository.UserRepository userRepository) {
    return new ArtistsListViewModel(userRepository);
  }
}
