package com.quaralio.lane.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls for each BadgeAssetRepository request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BadgeAssetRepository_Factory implements Factory<BadgeAssetRepository> {
  @Override
  public BadgeAssetRepository get() {
    throw null;
  }
}
