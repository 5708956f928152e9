package com.quaralio.lane.app.di;

import com.quaralio.lane.data.remote.api.UserApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the UserApi remote service to the injection graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideUserApiFactory implements Factory<UserApi> {
  @Override
  public UserApi get() {
    throw null;
  }
}
