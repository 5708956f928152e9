/*
 * Holds the HomeViewModel class name as the string key for KeyModule's lazy class-keyed key-set
 * entry; the typed static field keeps that class referenced.
 */
package com.quaralio.lane.presentation.compose.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @dagger.internal.KeepFieldType
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.home.HomeViewModel";
}
