/*
 * Stores PlayerViewModel's fully qualified name as the lazy key string for BindsModule's map
 * entry, next to a field typed with that class.
 */
package com.quaralio.lane.presentation.compose.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @dagger.internal.KeepFieldType
  static PlayerViewModel keepFieldType;

  /**
   * This string must match PlayerViewModel's real qualified name, or the lazy key will not
   * resolve.
   */
  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.player.PlayerViewModel";
}
