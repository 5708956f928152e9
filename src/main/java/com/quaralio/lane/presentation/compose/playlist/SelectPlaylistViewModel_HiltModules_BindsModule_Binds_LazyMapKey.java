/*
 * Holds the class-name key for BindsModule's lazy map entry for SelectPlaylistViewModel.
 */
package com.quaralio.lane.presentation.compose.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SelectPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @dagger.internal.KeepFieldType
  static SelectPlaylistViewModel keepFieldType;

  /**
   * IdentifierNameString lets a shrinker rewrite this string if the class is renamed.
   */
  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.playlist.SelectPlaylistViewModel";
}
