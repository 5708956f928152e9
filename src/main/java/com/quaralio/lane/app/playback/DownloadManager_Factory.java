/*
 * Builds DownloadManager from the application Context and the LaneDatabase. create() stores both
 * providers, and get() resolves them in constructor order and passes them through newInstance,
 * which other code can call directly with ready-made arguments.
 */
package com.quaralio.lane.app.playback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadManager_Factory implements Factory<DownloadManager> {
  // Recorded as the application-context qualified binding, so this factory only passes that
  // Context to the manager.
  private final dagger.internal.Provider<android.content.Context> contextProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.db.LaneDatabase> laneDatabaseProvider;
  private DownloadManager_Factory(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<com.quaralio.lane.data.local.db.LaneDatabase> laneDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.laneDatabaseProvider = laneDatabaseProvider;
  }

  @Override
  public DownloadManager get() {
    // The Context is resolved before the database; if either provider throws, no DownloadManager
    // is built.
    return newInstance(contextProvider.get(), laneDatabaseProvider.get());
  }

  public static DownloadManager_Factory create(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<com.quaralio.lane.data.local.db.LaneDatabase> laneDatabaseProvider) {
    return new DownloadManager_Factory(contextProvider, laneDatabaseProvider);
  }

  public static DownloadManager newInstance(android.content.Context context, com.quaralio.lane.data.local.db.LaneDatabase laneDatabase) {
    return new DownloadManager(context, laneDatabase);
  }
}
