package com.quaralio.lane.presentation.compose.artist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the view model's class name as the lazy map key, and a field that keeps its type.
 */
@IdentifierNameString
@DaggerGenerated
public final class ArtistTracksViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @dagger.internal.KeepFieldType
  static ArtistTracksViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.artist.ArtistTracksViewModel";
}
