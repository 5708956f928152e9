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
public final class ArtistTracksViewModel_Factory implements Factory<ArtistTracksViewModel> {
   @Override
   public final ArtistTracksViewModel get() {
      // Always throws a NullPointerException.
      throw null;
   }
}
