/*
 * String key for SheetViewModel's key-set entry. The typed static field keeps that class from
 * being stripped by code shrinking.
 */
package com.quaralio.lane.presentation.compose.sheets;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @dagger.internal.KeepFieldType
  static SheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.sheets.SheetViewModel";
}
