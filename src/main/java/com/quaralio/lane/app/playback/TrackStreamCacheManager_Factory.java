package com.quaralio.lane.app.playback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for TrackStreamCacheManager; get() builds a new instance per call, so any reuse
 * is up to the component.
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
public final class TrackStreamCacheManager_Factory implements Factory<TrackStreamCacheManager> {
  @Override
  public TrackStreamCacheManager get() {
    return new TrackStreamCacheManager();
  }

  public static final class InstanceHolder {
  }
}
