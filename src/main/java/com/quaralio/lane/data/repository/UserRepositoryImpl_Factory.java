/*
 * Dagger factory that builds UserRepositoryImpl from the remote UserApi, the UserCacheDataStore,
 * the NetworkConnectivityObserver and a TrackDao. The scope metadata is empty, so each get()
 * returns a new repository, while the cache store and the observer are Singleton-scoped in their
 * own factories and are shared by every repository built here. Its dependency list matches
 * PlaylistRepositoryImpl_Factory except that it takes one DAO instead of the whole database.
 */
package com.quaralio.lane.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final dagger.internal.Provider<com.quaralio.lane.data.remote.api.UserApi> userApiProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.utils.NetworkConnectivityObserver> networkConnectivityObserverProvider;
  /**
   * DaoProvider with type code 0 is one source of a TrackDao_Impl; which binding feeds this
   * provider is decided by the component.
   */
  private final dagger.internal.Provider<com.quaralio.lane.data.local.db.TrackDao> trackDaoProvider;
  private UserRepositoryImpl_Factory(dagger.internal.Provider<com.quaralio.lane.data.remote.api.UserApi> userApiProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<com.quaralio.lane.app.utils.NetworkConnectivityObserver> networkConnectivityObserverProvider, dagger.internal.Provider<com.quaralio.lane.data.local.db.TrackDao> trackDaoProvider) {
    this.userApiProvider = userApiProvider;
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
    this.networkConnectivityObserverProvider = networkConnectivityObserverProvider;
    this.trackDaoProvider = trackDaoProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Values are read in constructor order, API, cache, observer, then DAO, and passed on
    // unchanged.
    return newInstance(userApiProvider.get(), userCacheDataStoreProvider.get(), networkConnectivityObserverProvider.get(), trackDaoProvider.get());
  }

  public static UserRepositoryImpl_Factory create(dagger.internal.Provider<com.quaralio.lane.data.remote.api.UserApi> userApiProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<com.quaralio.lane.app.utils.NetworkConnectivityObserver> networkConnectivityObserverProvider, dagger.internal.Provider<com.quaralio.lane.data.local.db.TrackDao> trackDaoProvider) {
    return new UserRepositoryImpl_Factory(userApiProvider, userCacheDataStoreProvider, networkConnectivityObserverProvider, trackDaoProvider);
  }

  /**
   * Static builder for callers that hold all four values, passed in the same order.
   */
  public static UserRepositoryImpl newInstance(com.quaralio.lane.data.remote.api.UserApi userApi, com.quaralio.lane.data.local.UserCacheDataStore userCacheDataStore, com.quaralio.lane.app.utils.NetworkConnectivityObserver networkConnectivityObserver, com.quaralio.lane.data.local.db.TrackDao trackDao) {
    return new UserRepositoryImpl(userApi, userCacheDataStore, networkConnectivityObserver, trackDao);
  }
}
