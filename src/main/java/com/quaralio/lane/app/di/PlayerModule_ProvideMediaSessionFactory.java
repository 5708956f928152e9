/*
 * Creates the Media3 MediaSession by combining the application Context, the ExoPlayer binding and
 * the LaneMediaSessionCallback binding in PlayerModule.provideMediaSession.
 */
package com.quaralio.lane.app.di;

import android.content.Context;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSession;
import com.quaralio.lane.app.playback.LaneMediaSessionCallback;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class PlayerModule_ProvideMediaSessionFactory implements Factory<MediaSession> {
  private final Provider<Context> contextProvider;

  // Because the player is pulled here, requesting the session also resolves the ExoPlayer binding
  // and its seven dependencies.
  private final Provider<ExoPlayer> playerProvider;

  private final Provider<LaneMediaSessionCallback> callbackProvider;

  public PlayerModule_ProvideMediaSessionFactory(Provider<Context> contextProvider, Provider<ExoPlayer> playerProvider, Provider<LaneMediaSessionCallback> callbackProvider) {
    this.contextProvider = contextProvider;
    this.playerProvider = playerProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public MediaSession get() {
    // Dependencies are resolved in the order Context, player, then callback, so the callback's own
    // six dependencies are resolved only after the player has been obtained.
    return provideMediaSession(contextProvider.get(), playerProvider.get(), callbackProvider.get());
  }

  public static PlayerModule_ProvideMediaSessionFactory create(Provider<Context> contextProvider, Provider<ExoPlayer> playerProvider, Provider<LaneMediaSessionCallback> callbackProvider) {
    return new PlayerModule_ProvideMediaSessionFactory(contextProvider, playerProvider, callbackProvider);
  }

  public static MediaSession provideMediaSession(Context context, ExoPlayer player, LaneMediaSessionCallback callback) {
    // Singleton scope is declared only in metadata, and this method calls the module each time it
    // runs, so keeping a single session depends on the caller caching it; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideMediaSession(context, player, callback));
  }
}
