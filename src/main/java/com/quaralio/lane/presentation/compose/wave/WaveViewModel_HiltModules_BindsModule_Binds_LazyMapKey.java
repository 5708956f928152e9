/*
 * Holds WaveViewModel's class name as the binds map's string key. The typed field keeps the class
 * referenced, so the name stays valid when shrunk.
 */
package com.quaralio.lane.presentation.compose.wave;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WaveViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @dagger.internal.KeepFieldType
  static WaveViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.wave.WaveViewModel";
}
