package com.quaralio.lane.presentation.compose.queue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type registered for providing QueueViewModel instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QueueViewModel_Factory implements Factory<QueueViewModel> {
  @Override
  public QueueViewModel get() {
    throw null;
  }
}
