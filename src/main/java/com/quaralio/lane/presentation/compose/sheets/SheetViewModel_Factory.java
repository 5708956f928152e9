package com.quaralio.lane.presentation.compose.sheets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory declared for SheetViewModel and marked with DaggerGenerated as generated code.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SheetViewModel_Factory implements Factory<SheetViewModel> {
  @Override
  public final SheetViewModel get() {
    throw null;
  }
}
