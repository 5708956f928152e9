package com.quaralio.lane.app.di;

import com.quaralio.lane.data.remote.api.CommentsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the CommentsApi remote service to the injection graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideCommentsApiFactory implements Factory<CommentsApi> {
  @Override
  public CommentsApi get() {
    throw null;
  }
}
