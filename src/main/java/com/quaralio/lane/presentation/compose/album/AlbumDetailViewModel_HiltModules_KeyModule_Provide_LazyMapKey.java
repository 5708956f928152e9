/*
 * Carries AlbumDetailViewModel's fully qualified name as the string form of KeyModule's lazy class
 * key, with a typed static field keeping that class referenced.
 */
package com.quaralio.lane.presentation.compose.album;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AlbumDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @dagger.internal.KeepFieldType
  static AlbumDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.album.AlbumDetailViewModel";
}
