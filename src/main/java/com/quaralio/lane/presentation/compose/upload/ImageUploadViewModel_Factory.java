package com.quaralio.lane.presentation.compose.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph calls whenever it needs an ImageUploadViewModel instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageUploadViewModel_Factory implements Factory<ImageUploadViewModel> {
  @Override
  public ImageUploadViewModel get() {
    throw null;
  }
}
