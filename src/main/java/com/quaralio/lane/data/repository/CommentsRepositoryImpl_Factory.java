package com.quaralio.lane.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls for each CommentsRepositoryImpl request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentsRepositoryImpl_Factory implements Factory<CommentsRepositoryImpl> {
  @Override
  public CommentsRepositoryImpl get() {
    throw null;
  }
}
