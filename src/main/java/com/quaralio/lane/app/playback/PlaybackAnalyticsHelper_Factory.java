package com.quaralio.lane.app.playback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls whenever a PlaybackAnalyticsHelper is requested; it holds no
 * provider fields.
 */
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
  @Override
  public PlaybackAnalyticsHelper get() {
    throw null;
  }
}
