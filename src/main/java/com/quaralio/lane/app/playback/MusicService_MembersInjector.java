/*
 * Fills six fields of an existing MusicService: the ExoPlayer, the MediaSession, the analytics
 * helper, the user cache store, the equalizer controller and AppEvents. create() captures one
 * provider per field. injectMembers resolves each provider and writes the value through a matching
 * static inject method, one field at a time. The static methods assign the fields directly, so
 * those fields must be non-private and non-final in MusicService; each static method can also be
 * used alone to set a single field.
 */
package com.quaralio.lane.app.playback;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicService_MembersInjector implements MembersInjector<MusicService> {
  // Kept as providers rather than values, so every injectMembers call looks the objects up again
  // instead of reusing values from an earlier injection.
  private final dagger.internal.Provider<androidx.media3.exoplayer.ExoPlayer> playerProvider;
  private final dagger.internal.Provider<androidx.media3.session.MediaSession> mediaSessionProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.PlaybackAnalyticsHelper> analyticsHelperProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.EqualizerController> equalizerControllerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider;

  // Private, so instances come from create(); no provider is called during construction.
  private MusicService_MembersInjector(dagger.internal.Provider<androidx.media3.exoplayer.ExoPlayer> playerProvider, dagger.internal.Provider<androidx.media3.session.MediaSession> mediaSessionProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.PlaybackAnalyticsHelper> analyticsHelperProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.EqualizerController> equalizerControllerProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider) {
    this.playerProvider = playerProvider;
    this.mediaSessionProvider = mediaSessionProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
    this.equalizerControllerProvider = equalizerControllerProvider;
    this.appEventsProvider = appEventsProvider;
  }

  @Override
  public void injectMembers(MusicService instance) {
    // Fields are written in a fixed order, player first and appEvents last. If a provider throws
    // part way through, for example the analytics helper's, the player and mediaSession fields are
    // already set while the other four keep their previous values.
    injectPlayer(instance, playerProvider.get());
    injectMediaSession(instance, mediaSessionProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectUserCacheDataStore(instance, userCacheDataStoreProvider.get());
    injectEqualizerController(instance, equalizerControllerProvider.get());
    injectAppEvents(instance, appEventsProvider.get());
  }

  // Returns the MembersInjector interface type, so callers depend only on injectMembers; each call
  // builds a new injector around the given providers.
  public static dagger.MembersInjector<MusicService> create(dagger.internal.Provider<androidx.media3.exoplayer.ExoPlayer> playerProvider, dagger.internal.Provider<androidx.media3.session.MediaSession> mediaSessionProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.PlaybackAnalyticsHelper> analyticsHelperProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.EqualizerController> equalizerControllerProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider) {
    return new MusicService_MembersInjector(playerProvider, mediaSessionProvider, analyticsHelperProvider, userCacheDataStoreProvider, equalizerControllerProvider, appEventsProvider);
  }

  // The annotation records which MusicService field this method writes. The method is a plain
  // field assignment with no null check, so a null player passed here is stored as it is.
  @dagger.internal.InjectedFieldSignature("com.quaralio.lane.app.playback.MusicService.player")
  public static void injectPlayer(MusicService instance, androidx.media3.exoplayer.ExoPlayer player) {
    instance.player = player;
  }

  @dagger.internal.InjectedFieldSignature("com.quaralio.lane.app.playback.MusicService.mediaSession")
  public static void injectMediaSession(MusicService instance, androidx.media3.session.MediaSession mediaSession) {
    instance.mediaSession = mediaSession;
  }

  @dagger.internal.InjectedFieldSignature("com.quaralio.lane.app.playback.MusicService.analyticsHelper")
  public static void injectAnalyticsHelper(MusicService instance, com.quaralio.lane.app.playback.PlaybackAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @dagger.internal.InjectedFieldSignature("com.quaralio.lane.app.playback.MusicService.userCacheDataStore")
  public static void injectUserCacheDataStore(MusicService instance, com.quaralio.lane.data.local.UserCacheDataStore userCacheDataStore) {
    instance.userCacheDataStore = userCacheDataStore;
  }

  @dagger.internal.InjectedFieldSignature("com.quaralio.lane.app.playback.MusicService.equalizerController")
  public static void injectEqualizerController(MusicService instance, com.quaralio.lane.app.playback.EqualizerController equalizerController) {
    instance.equalizerController = equalizerController;
  }

  // Same direct assignment as the other five setters; AppEvents is the last field that
  // injectMembers sets.
  @dagger.internal.InjectedFieldSignature("com.quaralio.lane.app.playback.MusicService.appEvents")
  public static void injectAppEvents(MusicService instance, com.quaralio.lane.app.events.AppEvents appEvents) {
    instance.appEvents = appEvents;
  }
}
