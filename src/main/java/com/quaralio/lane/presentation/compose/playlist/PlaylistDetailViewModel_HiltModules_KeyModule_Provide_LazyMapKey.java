/*
 * Holds the class-name key for KeyModule's lazy key-set entry for PlaylistDetailViewModel.
 */
package com.quaralio.lane.presentation.compose.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PlaylistDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @dagger.internal.KeepFieldType
  static PlaylistDetailViewModel keepFieldType;

  /**
   * IdentifierNameString lets a shrinker update this string if the class is renamed.
   */
  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.playlist.PlaylistDetailViewModel";
}
