/*
 * Provides PlaylistDownloadSessionManager through a single stateless factory. create() returns the
 * instance held by InstanceHolder, and get() calls the no-argument constructor on every call,
 * leaving the Singleton scope's one-instance rule to the component.
 */
package com.quaralio.lane.app.playback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlaylistDownloadSessionManager_Factory implements Factory<PlaylistDownloadSessionManager> {
  @Override
  public PlaylistDownloadSessionManager get() {
    return newInstance();
  }

  public static PlaylistDownloadSessionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaylistDownloadSessionManager newInstance() {
    return new PlaylistDownloadSessionManager();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded; class initialisation makes this thread-safe
     * without locks.
     */
    static final PlaylistDownloadSessionManager_Factory INSTANCE = new PlaylistDownloadSessionManager_Factory();
  }
}
