package com.quaralio.lane.presentation.compose.artist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the view model's class name as the lazy map key, and a field that keeps its type.
 */
@IdentifierNameString
@DaggerGenerated
public final class ArtistProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @dagger.internal.KeepFieldType
  static ArtistProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.artist.ArtistProfileViewModel";
}
