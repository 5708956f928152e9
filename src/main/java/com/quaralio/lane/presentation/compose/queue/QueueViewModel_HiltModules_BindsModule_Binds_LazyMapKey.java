/*
 * Holds the QueueViewModel class name as the string form of the BindsModule map key. keepFieldType
 * names the class itself.
 */
package com.quaralio.lane.presentation.compose.queue;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class QueueViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @dagger.internal.KeepFieldType
  static QueueViewModel keepFieldType;

  /**
   * Must equal QueueViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.queue.QueueViewModel";
}
