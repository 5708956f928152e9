/*
 * Dagger factory that builds PlaylistRepositoryImpl from four dependencies: the remote UserApi,
 * the UserCacheDataStore, the NetworkConnectivityObserver and the LaneDatabase. The cache store
 * and the observer carry Singleton scope in their own factories in this document, so every
 * playlist repository built here shares them with the other classes that inject them. The
 * repository itself is unscoped, so a new one is built on each get().
 */
package com.quaralio.lane.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaylistRepositoryImpl_Factory implements Factory<PlaylistRepositoryImpl> {
  private final dagger.internal.Provider<com.quaralio.lane.data.remote.api.UserApi> userApiProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.utils.NetworkConnectivityObserver> networkConnectivityObserverProvider;
  /**
   * Takes the whole database rather than one DAO, unlike UserRepositoryImpl_Factory, which takes a
   * TrackDao.
   */
  private final dagger.internal.Provider<com.quaralio.lane.data.local.db.LaneDatabase> laneDatabaseProvider;
  private PlaylistRepositoryImpl_Factory(dagger.internal.Provider<com.quaralio.lane.data.remote.api.UserApi> userApiProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<com.quaralio.lane.app.utils.NetworkConnectivityObserver> networkConnectivityObserverProvider, dagger.internal.Provider<com.quaralio.lane.data.local.db.LaneDatabase> laneDatabaseProvider) {
    this.userApiProvider = userApiProvider;
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
    this.networkConnectivityObserverProvider = networkConnectivityObserverProvider;
    this.laneDatabaseProvider = laneDatabaseProvider;
  }

  @Override
  public PlaylistRepositoryImpl get() {
    // Providers are read in constructor order, API, cache, observer, then database, and a new
    // repository is returned on each call.
    return newInstance(userApiProvider.get(), userCacheDataStoreProvider.get(), networkConnectivityObserverProvider.get(), laneDatabaseProvider.get());
  }

  public static PlaylistRepositoryImpl_Factory create(dagger.internal.Provider<com.quaralio.lane.data.remote.api.UserApi> userApiProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<com.quaralio.lane.app.utils.NetworkConnectivityObserver> networkConnectivityObserverProvider, dagger.internal.Provider<com.quaralio.lane.data.local.db.LaneDatabase> laneDatabaseProvider) {
    return new PlaylistRepositoryImpl_Factory(userApiProvider, userCacheDataStoreProvider, networkConnectivityObserverProvider, laneDatabaseProvider);
  }

  /**
   * Static builder taking the same four values in the same order, for callers that already hold
   * them and have no providers.
   */
  public static PlaylistRepositoryImpl newInstance(com.quaralio.lane.data.remote.api.UserApi userApi, com.quaralio.lane.data.local.UserCacheDataStore userCacheDataStore, com.quaralio.lane.app.utils.NetworkConnectivityObserver networkConnectivityObserver, com.quaralio.lane.data.local.db.LaneDatabase laneDatabase) {
    return new PlaylistRepositoryImpl(userApi, userCacheDataStore, networkConnectivityObserver, laneDatabase);
  }
}
