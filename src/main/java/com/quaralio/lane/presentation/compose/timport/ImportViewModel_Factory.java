package com.quaralio.lane.presentation.compose.timport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory entry for ImportViewModel; get() hands out no instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImportViewModel_Factory implements Factory<ImportViewModel> {
  @Override
  public ImportViewModel get() {
    throw null;
  }
}
