package com.quaralio.lane.presentation.compose.timport;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ImportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Always zero; no code path changes it.
   */
  public static final int index = 0;
}
