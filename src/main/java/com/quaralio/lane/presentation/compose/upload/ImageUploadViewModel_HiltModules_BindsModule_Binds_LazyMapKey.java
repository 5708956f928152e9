/*
 * Stores ImageUploadViewModel's class name as the string key for its binds map entry. The typed
 * field keeps the class referenced, so that name survives shrinking.
 */
package com.quaralio.lane.presentation.compose.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ImageUploadViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @dagger.internal.KeepFieldType
  static ImageUploadViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.upload.ImageUploadViewModel";
}
