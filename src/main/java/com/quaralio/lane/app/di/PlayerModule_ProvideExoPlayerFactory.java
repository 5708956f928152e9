package com.quaralio.lane.app.di;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the ExoPlayer instance to the injection graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerModule_ProvideExoPlayerFactory implements Factory<ExoPlayer> {
  @Override
  public ExoPlayer get() {
    throw null;
  }
}
