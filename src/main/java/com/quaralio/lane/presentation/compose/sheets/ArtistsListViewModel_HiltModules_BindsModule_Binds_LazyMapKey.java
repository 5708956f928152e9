/*
 * String key for ArtistsListViewModel's view-model map entry. The typed static field keeps that
 * class from being stripped by code shrinking.
 */
package com.quaralio.lane.presentation.compose.sheets;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ArtistsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @dagger.internal.KeepFieldType
  static ArtistsListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.sheets.ArtistsListViewModel";
}
