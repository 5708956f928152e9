/*
 * Keeps the class name used as the lazy map key for the KeyModule entry, with a typed field
 * referencing LibraryViewModel.
 */
package com.quaralio.lane.presentation.compose.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LibraryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @dagger.internal.KeepFieldType
  static LibraryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.library.LibraryViewModel";
}
