/*
 * Holds the DownloadViewModel class name as the string key for KeyModule's lazy class-keyed
 * key-set entry; the typed static field keeps that class referenced.
 */
package com.quaralio.lane.presentation.compose.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DownloadViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @dagger.internal.KeepFieldType
  static DownloadViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.download.DownloadViewModel";
}
