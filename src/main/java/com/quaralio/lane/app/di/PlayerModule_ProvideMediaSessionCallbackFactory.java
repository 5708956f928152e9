package com.quaralio.lane.app.di;

import com.quaralio.lane.app.playback.LaneMediaSessionCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies LaneMediaSessionCallback, which handles media session requests.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerModule_ProvideMediaSessionCallbackFactory implements Factory<LaneMediaSessionCallback> {
  @Override
  public LaneMediaSessionCallback get() {
    throw null;
  }
}
