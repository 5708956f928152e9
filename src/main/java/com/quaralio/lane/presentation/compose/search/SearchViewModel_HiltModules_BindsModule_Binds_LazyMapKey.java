/*
 * Keeps SearchViewModel's fully qualified name as the string key for the binds map entry, with a
 * typed static field that references the class.
 */
package com.quaralio.lane.presentation.compose.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @dagger.internal.KeepFieldType
  static SearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.search.SearchViewModel";
}
