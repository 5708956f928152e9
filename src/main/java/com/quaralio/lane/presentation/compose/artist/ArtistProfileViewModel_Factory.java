package com.quaralio.lane.presentation.compose.artist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds no fields and takes no dependencies; only Dagger metadata annotations are attached.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtistProfileViewModel_Factory implements Factory<ArtistProfileViewModel> {
  @Override
  public final ArtistProfileViewModel get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
