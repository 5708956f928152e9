package com.quaralio.lane.presentation.compose.queue;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class QueueViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This is a compile-time constant, so readers inline it and must be recompiled after any change.
   */
  public static final int lazyMapKeyId = 0;
}
