/*
 * Dagger factory for the Singleton UserCacheDataStore, which needs the application Context and a
 * kotlinx.serialization Json instance; the component caches the result, while this factory builds
 * a new store on each get().
 */
package com.quaralio.lane.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class UserCacheDataStore_Factory implements Factory<UserCacheDataStore> {
  private final dagger.internal.Provider<android.content.Context> contextProvider;
  private final dagger.internal.Provider<kotlinx.serialization.json.Json> jsonProvider;
  private UserCacheDataStore_Factory(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<kotlinx.serialization.json.Json> jsonProvider) {
    this.contextProvider = contextProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public UserCacheDataStore get() {
    // Context is fetched before Json to match the constructor's parameter order, and both come
    // from their providers on every call.
    return newInstance(contextProvider.get(), jsonProvider.get());
  }

  public static UserCacheDataStore_Factory create(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<kotlinx.serialization.json.Json> jsonProvider) {
    return new UserCacheDataStore_Factory(contextProvider, jsonProvider);
  }

  // Static entry for building a store without providers, with arguments in the same order as the
  // constructor.
  public static UserCacheDataStore newInstance(android.content.Context context, kotlinx.serialization.json.Json json) {
    return new UserCacheDataStore(context, json);
  }
}
