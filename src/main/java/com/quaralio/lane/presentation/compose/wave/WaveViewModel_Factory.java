package com.quaralio.lane.presentation.compose.wave;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph calls whenever it needs a WaveViewModel instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaveViewModel_Factory implements Factory<WaveViewModel> {
  @Override
  public WaveViewModel get() {
    throw null;
  }
}
