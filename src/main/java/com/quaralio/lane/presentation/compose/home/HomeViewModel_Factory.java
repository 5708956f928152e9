/*
 * Dagger factory for HomeViewModel: create keeps providers of UserRepository and
 * NetworkConnectivityObserver, and get obtains one value from each and passes both to newInstance,
 * which calls the constructor in that order.
 */
package com.quaralio.lane.presentation.compose.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Neither provider carries a qualifier, as the empty QualifierMetadata on the class shows.
   */
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.utils.NetworkConnectivityObserver> networkConnectivityObserverProvider;
  private HomeViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.utils.NetworkConnectivityObserver> networkConnectivityObserverProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkConnectivityObserverProvider = networkConnectivityObserverProvider;
  }

  @Override
  public HomeViewModel get() {
    // A new HomeViewModel is built on each call; any reuse is up to the holder of the result.
    return newInstance(userRepositoryProvider.get(), networkConnectivityObserverProvider.get());
  }

  public static HomeViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.utils.NetworkConnectivityObserver> networkConnectivityObserverProvider) {
    return new HomeViewModel_Factory(userRepositoryProvider, networkConnectivityObserverProvider);
  }

  /**
   * Takes ready dependencies, so the view model can be built without going through providers.
   */
  public static HomeViewModel newInstance(com.quaralio.lane.domain.repository.UserRepository userRepository, com.quaralio.lane.app.utils.NetworkConnectivityObserver networkConnectivityObserver) {
    return new HomeViewModel(userRepository, networkConnectivityObserver);
  }
}
