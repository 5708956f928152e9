/*
 * Holds the DeepLinkViewModel class name as the string key for BindsModule's lazy class-keyed map
 * entry; the typed static field keeps that class referenced.
 */
package com.quaralio.lane.presentation.compose.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DeepLinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @dagger.internal.KeepFieldType
  static DeepLinkViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.deeplink.DeepLinkViewModel";
}
