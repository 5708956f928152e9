package com.quaralio.lane.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls for each FcmTokenRepository request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FcmTokenRepository_Factory implements Factory<FcmTokenRepository> {
  @Override
  public FcmTokenRepository get() {
    throw null;
  }
}
