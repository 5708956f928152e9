/*
 * Holds UpdateViewModel's class name as the string key for the binds map entry. The typed field
 * keeps the class referenced, so the name stays valid after shrinking.
 */
package com.quaralio.lane.presentation.compose.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @dagger.internal.KeepFieldType
  static UpdateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.update.UpdateViewModel";
}
