package com.quaralio.lane.presentation.compose.queue;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class QueueViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This is inlined as a compile-time constant wherever it is read, so readers must be recompiled
   * after any change.
   */
  public static final int provideLazyMapKeyId = 0;
}
