package com.quaralio.lane.app.playback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for TrackStatsCacheManager; get() builds a new instance per call, so any reuse is
 * up to the component.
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
public final class TrackStatsCacheManager_Factory implements Factory<TrackStatsCacheManager> {
  @Override
  public TrackStatsCacheManager get() {
    return new TrackStatsCacheManager();
  }

  public static final class InstanceHolder {
  }
}
