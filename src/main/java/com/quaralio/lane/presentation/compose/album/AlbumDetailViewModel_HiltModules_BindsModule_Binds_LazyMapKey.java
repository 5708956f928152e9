package com.quaralio.lane.presentation.compose.album;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AlbumDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fixed map-key index for the Binds entry, always 0.
   */
  public static final int mapKeyIndex = 0;
}
