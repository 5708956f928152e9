package com.quaralio.lane.app.di;

import androidx.media3.session.MediaSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the media3 MediaSession to the injection graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerModule_ProvideMediaSessionFactory implements Factory<MediaSession> {
  @Override
  public MediaSession get() {
    throw null;
  }
}
