package com.quaralio.lane.app.playback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for TrackEffectCacheManager; get() builds a new instance per call, so any reuse
 * is up to the component.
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
public final class TrackEffectCacheManager_Factory implements Factory<TrackEffectCacheManager> {
  @Override
  public TrackEffectCacheManager get() {
    return newInstance();
  }

  public static TrackEffectCacheManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackEffectCacheManager newInstance() {
    return new TrackEffectCacheManager();
  }

  public static final class InstanceHolder {
    static final TrackEffectCacheManager_Factory INSTANCE = new TrackEffectCacheManager_Factory();
  }
}
