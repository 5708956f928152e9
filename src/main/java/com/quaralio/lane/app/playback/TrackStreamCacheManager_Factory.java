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
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackStreamCacheManager_Factory implements Factory<TrackStreamCacheManager> {
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider;
  private TrackStreamCacheManager_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider) {
    this.trackRepositoryProvider = trackRepositoryProvider;
  }

  @Override
  public TrackStreamCacheManager get() {
    return newInstance(trackRepositoryProvider.get());
  }

  public static TrackStreamCacheManager_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider) {
    return new TrackStreamCacheManager_Factory(trackRepositoryProvider);
  }

  public static TrackStreamCacheManager newInstance(com.quaralio.lane.domain.repository.TrackRepository trackRepository) {
    return new TrackStreamCacheManager(trackRepository);
  }
}
