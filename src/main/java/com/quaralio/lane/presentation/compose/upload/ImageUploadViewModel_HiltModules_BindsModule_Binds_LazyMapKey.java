package com.quaralio.lane.presentation.compose.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map key holder for the Binds entry of ImageUploadViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class ImageUploadViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int value = 0;
}
