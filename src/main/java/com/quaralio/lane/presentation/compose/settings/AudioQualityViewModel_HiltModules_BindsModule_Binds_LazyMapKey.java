/*
 * Holds AudioQualityViewModel's fully qualified name as the lazy map key string, with a kept field
 * of that type tying the name to the class.
 */
package com.quaralio.lane.presentation.compose.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AudioQualityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @dagger.internal.KeepFieldType
  static AudioQualityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.settings.AudioQualityViewModel";
}
