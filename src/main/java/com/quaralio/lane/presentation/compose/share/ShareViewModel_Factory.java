/*
 * Builds a ShareViewModel for injection. create wraps a provider of TrackRepository. Each get asks
 * that provider for a repository and passes it to newInstance, which calls the ShareViewModel
 * constructor.
 */
package com.quaralio.lane.presentation.compose.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider;
  private ShareViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider) {
    this.trackRepositoryProvider = trackRepositoryProvider;
  }

  @Override
  public ShareViewModel get() {
    // Each call makes a new ShareViewModel. The provider is asked again every time, so its scope
    // decides whether instances share one repository.
    return newInstance(trackRepositoryProvider.get());
  }

  public static ShareViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider) {
    return new ShareViewModel_Factory(trackRepositoryProvider);
  }

  public static ShareViewModel newInstance(com.quaralio.lane.domain.repository.TrackRepository trackRepository) {
    return new ShareViewModel(trackRepository);
  }
}
