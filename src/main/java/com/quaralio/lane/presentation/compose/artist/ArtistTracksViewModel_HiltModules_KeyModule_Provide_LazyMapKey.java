package com.quaralio.lane.presentation.compose.artist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds a single compile-time constant and nothing else.
 */
@IdentifierNameString
@DaggerGenerated
public final class ArtistTracksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @dagger.internal.KeepFieldType
  static ArtistTracksViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.artist.ArtistTracksViewModel";
}
