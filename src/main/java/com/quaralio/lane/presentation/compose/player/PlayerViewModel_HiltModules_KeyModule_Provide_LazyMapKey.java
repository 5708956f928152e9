package com.quaralio.lane.presentation.compose.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Lazy map key index for the Provide entry; zero, like the Binds index.
   */
  public static final int provideKeyIndex = 0;
}
