package com.quaralio.lane.presentation.compose.premium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger finds this factory by the PremiumViewModel_Factory naming convention, so keep the name.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumViewModel_Factory implements Factory<PremiumViewModel> {
  @Override
  public final PremiumViewModel get() {
    throw null;
  }
}
