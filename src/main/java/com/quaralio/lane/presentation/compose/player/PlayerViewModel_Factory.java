package com.quaralio.lane.presentation.compose.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory type for PlayerViewModel, following Dagger's generated naming scheme.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  @Override
  public PlayerViewModel get() {
    throw null;
  }
}
