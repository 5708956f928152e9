/*
 * Supplies the Media3 AudioAttributes that the ExoPlayer factory takes; get() builds them locally,
 * while provideAudioAttributes asks PlayerModule.
 */
package com.quaralio.lane.app.di;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PlayerModule_ProvideAudioAttributesFactory implements Factory<AudioAttributes> {
  @Override
  public AudioAttributes get() {
    // The attributes are built inline as music content with media usage, without calling
    // PlayerModule, so edits to PlayerModule.provideAudioAttributes do not change what get()
    // returns.
    AudioAttributes attributes = new AudioAttributes.Builder()
        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build();
    return Preconditions.checkNotNullFromProvides(attributes);
  }

  public static PlayerModule_ProvideAudioAttributesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioAttributes provideAudioAttributes() {
    // This is a separate static route through PlayerModule, used by callers that invoke it
    // directly.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideAudioAttributes());
  }

  public static final class InstanceHolder {
    static final PlayerModule_ProvideAudioAttributesFactory INSTANCE = new PlayerModule_ProvideAudioAttributesFactory();
  }
}
