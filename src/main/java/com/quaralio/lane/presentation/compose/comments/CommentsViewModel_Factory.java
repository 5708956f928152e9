/*
 * Dagger factory that builds CommentsViewModel from four providers: a comments repository, a user
 * cache data store, a track stats cache manager and app events. create wraps the providers, and
 * each get() asks every provider for a value and passes the values to newInstance, which calls the
 * constructor. The factory keeps no built instance, so each get() yields a new view model.
 */
package com.quaralio.lane.presentation.compose.comments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.CommentsRepository> commentsRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.TrackStatsCacheManager> trackStatsCacheManagerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider;
  // Private, so instances come only through create.
  private CommentsViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.CommentsRepository> commentsRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.TrackStatsCacheManager> trackStatsCacheManagerProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider) {
    this.commentsRepositoryProvider = commentsRepositoryProvider;
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
    this.trackStatsCacheManagerProvider = trackStatsCacheManagerProvider;
    this.appEventsProvider = appEventsProvider;
  }

  @Override
  public CommentsViewModel get() {
    // Every provider is read once per call, in argument order. Whether a provider returns a shared
    // or a fresh object depends on how that dependency is bound.
    return newInstance(commentsRepositoryProvider.get(), userCacheDataStoreProvider.get(), trackStatsCacheManagerProvider.get(), appEventsProvider.get());
  }

  public static CommentsViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.CommentsRepository> commentsRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.TrackStatsCacheManager> trackStatsCacheManagerProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider) {
    return new CommentsViewModel_Factory(commentsRepositoryProvider, userCacheDataStoreProvider, trackStatsCacheManagerProvider, appEventsProvider);
  }

  // Static, so callers that already hold the four dependencies can build the view model without a
  // factory. It performs no null checks of its own.
  public static CommentsViewModel newInstance(com.quaralio.lane.domain.repository.CommentsRepository commentsRepository, com.quaralio.lane.data.local.UserCacheDataStore userCacheDataStore, com.quaralio.lane.app.playback.TrackStatsCacheManager trackStatsCacheManager, com.quaralio.lane.app.events.AppEvents appEvents) {
    return new CommentsViewModel(commentsRepository, userCacheDataStore, trackStatsCacheManager, appEvents);
  }
}
