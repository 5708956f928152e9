/*
 * Holds RipViewModel's class name as the lazy map key string for the binds entry; the typed field
 * keeps the class referenced.
 */
package com.quaralio.lane.presentation.compose.rip;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RipViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @dagger.internal.KeepFieldType
  static RipViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.rip.RipViewModel";
}
