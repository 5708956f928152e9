package com.quaralio.lane.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls for each UserCacheDataStore request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserCacheDataStore_Factory implements Factory<UserCacheDataStore> {
  @Override
  public UserCacheDataStore get() {
    throw null;
  }
}
