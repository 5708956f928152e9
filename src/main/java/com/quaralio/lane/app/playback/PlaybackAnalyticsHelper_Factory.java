/*
 * Builds PlaybackAnalyticsHelper from a TrackRepository and a TrackStreamCacheManager. create()
 * keeps the two providers, and get() resolves both in constructor order and passes them to
 * newInstance. The binding records no scope, so every get() produces a separate helper.
 */
package com.quaralio.lane.app.playback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlaybackAnalyticsHelper_Factory implements Factory<PlaybackAnalyticsHelper> {
  // TrackStreamCacheManager's own factory carries Singleton scope metadata, so separate helpers
  // built here can share one cache manager instance.
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.TrackStreamCacheManager> trackStreamCacheManagerProvider;
  private PlaybackAnalyticsHelper_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.TrackStreamCacheManager> trackStreamCacheManagerProvider) {
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.trackStreamCacheManagerProvider = trackStreamCacheManagerProvider;
  }

  @Override
  public PlaybackAnalyticsHelper get() {
    // The repository is resolved first; if that provider throws, the cache manager provider is
    // never called.
    return newInstance(trackRepositoryProvider.get(), trackStreamCacheManagerProvider.get());
  }

  public static PlaybackAnalyticsHelper_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.TrackStreamCacheManager> trackStreamCacheManagerProvider) {
    return new PlaybackAnalyticsHelper_Factory(trackRepositoryProvider, trackStreamCacheManagerProvider);
  }

  public static PlaybackAnalyticsHelper newInstance(com.quaralio.lane.domain.repository.TrackRepository trackRepository, com.quaralio.lane.app.playback.TrackStreamCacheManager trackStreamCacheManager) {
    return new PlaybackAnalyticsHelper(trackRepository, trackStreamCacheManager);
  }
}
