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
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackStatsCacheManager_Factory implements Factory<TrackStatsCacheManager> {
  @Override
  public TrackStatsCacheManager get() {
    return newInstance();
  }

  public static TrackStatsCacheManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackStatsCacheManager newInstance() {
    return new TrackStatsCacheManager();
  }

  public static final class InstanceHolder {
    static final TrackStatsCacheManager_Factory INSTANCE = new TrackStatsCacheManager_Factory();
  }
}
