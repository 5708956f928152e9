/*
 * Provides a CronetEngine from the application Context by delegating to
 * PlayerModule.provideCronetEngine.
 */
package com.quaralio.lane.app.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.chromium.net.CronetEngine;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class PlayerModule_ProvideCronetEngineFactory implements Factory<CronetEngine> {
  // The Context is qualified as the application context, so the engine is not tied to a
  // short-lived Activity.
  private final Provider<Context> contextProvider;

  public PlayerModule_ProvideCronetEngineFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CronetEngine get() {
    // The metadata declares Singleton scope, but this method calls the module every time, so one
    // engine per process depends on the component caching the factory's result.
    return provideCronetEngine(contextProvider.get());
  }

  public static PlayerModule_ProvideCronetEngineFactory create(Provider<Context> contextProvider) {
    return new PlayerModule_ProvideCronetEngineFactory(contextProvider);
  }

  public static CronetEngine provideCronetEngine(Context context) {
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideCronetEngine(context));
  }
}
