package com.quaralio.lane.presentation.compose.artist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds a single compile-time constant and nothing else.
 */
@IdentifierNameString
@DaggerGenerated
public final class ArtistProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @dagger.internal.KeepFieldType
  static ArtistProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.artist.ArtistProfileViewModel";
}
