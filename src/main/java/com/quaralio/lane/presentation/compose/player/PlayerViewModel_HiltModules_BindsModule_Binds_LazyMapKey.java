package com.quaralio.lane.presentation.compose.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Lazy map key index for the Binds entry; always zero here.
   */
  public static final int bindsKeyIndex = 0;
}
