/*
 * Builds UpdateViewModel instances for the Dagger graph from a provider of RemoteConfigRepository.
 * The graph gets the factory through create and then calls get whenever it needs a view model;
 * newInstance is the one place that calls the constructor.
 */
package com.quaralio.lane.presentation.compose.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateViewModel_Factory implements Factory<UpdateViewModel> {
  private final dagger.internal.Provider<com.quaralio.lane.data.repository.RemoteConfigRepository> remoteConfigRepositoryProvider;
  private UpdateViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.data.repository.RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public UpdateViewModel get() {
    // Asks the provider for a repository on every call, so each get builds a new view model around
    // whatever the provider returns at that moment.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static UpdateViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.data.repository.RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new UpdateViewModel_Factory(remoteConfigRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model without a provider.
   */
  public static UpdateViewModel newInstance(com.quaralio.lane.data.repository.RemoteConfigRepository remoteConfigRepository) {
    return new UpdateViewModel(remoteConfigRepository);
  }
}
