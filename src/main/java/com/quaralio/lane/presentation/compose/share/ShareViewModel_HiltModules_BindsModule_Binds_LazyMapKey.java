package com.quaralio.lane.presentation.compose.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ShareViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Compile-time constant 0, so javac inlines it into every class that reads it.
   */
  public static final int lazyKey = 0;
}
