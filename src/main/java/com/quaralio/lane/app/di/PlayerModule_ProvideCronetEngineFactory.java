package com.quaralio.lane.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.chromium.net.CronetEngine;

/**
 * Dagger factory that supplies the Cronet CronetEngine to the player's networking.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerModule_ProvideCronetEngineFactory implements Factory<CronetEngine> {
  @Override
  public CronetEngine get() {
    throw null;
  }
}
