package com.quaralio.lane.presentation.compose.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory declared for ShareViewModel and marked with DaggerGenerated as generated code.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  @Override
  public final ShareViewModel get() {
    throw null;
  }
}
