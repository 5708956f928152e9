/*
 * Unscoped Dagger factory that builds CommentsRepositoryImpl around the CommentsApi taken from its
 * provider.
 */
package com.quaralio.lane.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentsRepositoryImpl_Factory implements Factory<CommentsRepositoryImpl> {
  /**
   * Held as a provider rather than an instance, so the API is resolved only when get() runs.
   */
  private final dagger.internal.Provider<com.quaralio.lane.data.remote.api.CommentsApi> commentsApiProvider;
  private CommentsRepositoryImpl_Factory(dagger.internal.Provider<com.quaralio.lane.data.remote.api.CommentsApi> commentsApiProvider) {
    this.commentsApiProvider = commentsApiProvider;
  }

  @Override
  public CommentsRepositoryImpl get() {
    // Every call returns a new repository because the scope metadata is empty; the API object may
    // still be shared if its own binding is scoped.
    return newInstance(commentsApiProvider.get());
  }

  public static CommentsRepositoryImpl_Factory create(dagger.internal.Provider<com.quaralio.lane.data.remote.api.CommentsApi> commentsApiProvider) {
    return new CommentsRepositoryImpl_Factory(commentsApiProvider);
  }

  public static CommentsRepositoryImpl newInstance(com.quaralio.lane.data.remote.api.CommentsApi commentsApi) {
    return new CommentsRepositoryImpl(commentsApi);
  }
}
