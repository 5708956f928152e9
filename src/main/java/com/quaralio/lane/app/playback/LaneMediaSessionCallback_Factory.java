package com.quaralio.lane.app.playback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls whenever a LaneMediaSessionCallback is requested; it holds no
 * provider fields.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LaneMediaSessionCallback_Factory implements Factory<LaneMediaSessionCallback> {
  @Override
  public LaneMediaSessionCallback get() {
    throw null;
  }
}
