/*
 * Keys the key module entry by the same qualified class name as the binds entry, tying both
 * entries to one view model.
 */
package com.quaralio.lane.presentation.compose.timport;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ImportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @dagger.internal.KeepFieldType
  static ImportViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.timport.ImportViewModel";
}
