/*
 * Builds WaveViewModel instances for the Dagger graph from a provider of TrackRepository. The
 * graph obtains the factory via create and calls get for each view model; newInstance alone
 * invokes the constructor.
 */
package com.quaralio.lane.presentation.compose.wave;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaveViewModel_Factory implements Factory<WaveViewModel> {
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider;
  private WaveViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider) {
    this.trackRepositoryProvider = trackRepositoryProvider;
  }

  @Override
  public WaveViewModel get() {
    // Reads the provider on each call, so every get builds a new view model around the repository
    // returned at that time.
    return newInstance(trackRepositoryProvider.get());
  }

  public static WaveViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider) {
    return new WaveViewModel_Factory(trackRepositoryProvider);
  }

  /**
   * Static, so a caller holding a repository can build the view model without a provider.
   */
  public static WaveViewModel newInstance(com.quaralio.lane.domain.repository.TrackRepository trackRepository) {
    return new WaveViewModel(trackRepository);
  }
}
