package com.quaralio.lane.presentation.compose.album;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AlbumViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fixed map-key index for the Provide entry, always 0.
   */
  public static final int mapKeyIndex = 0;
}
