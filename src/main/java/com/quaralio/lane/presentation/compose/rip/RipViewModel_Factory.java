/*
 * Dagger factory for RipViewModel. create stores providers for the platform repository and the
 * SavedStateHandle. Each get asks both providers for a value and builds a new view model through
 * newInstance.
 */
package com.quaralio.lane.presentation.compose.rip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RipViewModel_Factory implements Factory<RipViewModel> {
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.PlatformRepository> platformRepositoryProvider;
  private final dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider;
  /**
   * Private, so instances come only from create.
   */
  private RipViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.PlatformRepository> platformRepositoryProvider, dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    this.platformRepositoryProvider = platformRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RipViewModel get() {
    // The providers are read on every call, in constructor order, so two get calls give two
    // distinct view models.
    return newInstance(platformRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static RipViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.PlatformRepository> platformRepositoryProvider, dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    return new RipViewModel_Factory(platformRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from ready instances, with no provider lookups.
   */
  public static RipViewModel newInstance(com.quaralio.lane.domain.repository.PlatformRepository platformRepository, androidx.lifecycle.SavedStateHandle savedStateHandle) {
    return new RipViewModel(platformRepository, savedStateHandle);
  }
}
