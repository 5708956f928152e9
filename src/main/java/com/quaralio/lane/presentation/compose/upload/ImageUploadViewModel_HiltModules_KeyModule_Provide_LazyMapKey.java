package com.quaralio.lane.presentation.compose.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map key holder for the Provide entry of ImageUploadViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class ImageUploadViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int value = 0;
}
