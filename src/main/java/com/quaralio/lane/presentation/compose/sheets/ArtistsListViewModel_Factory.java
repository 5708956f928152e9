package com.quaralio.lane.presentation.compose.sheets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory declared for ArtistsListViewModel and marked with DaggerGenerated as generated
 * code.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtistsListViewModel_Factory implements Factory<ArtistsListViewModel> {
  @Override
  public final ArtistsListViewModel get() {
    throw null;
  }
}
