/*
 * Dagger factory that builds LDIProvider from the application Context; the scope metadata marks
 * the binding Singleton, so keeping one instance is left to the component that wraps this factory.
 */
package com.quaralio.lane.app.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class LDIProvider_Factory implements Factory<LDIProvider> {
  private final dagger.internal.Provider<android.content.Context> contextProvider;
  private LDIProvider_Factory(dagger.internal.Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LDIProvider get() {
    // Each call asks the provider for the Context and constructs a new LDIProvider; this factory
    // caches nothing itself.
    return newInstance(contextProvider.get());
  }

  public static LDIProvider_Factory create(dagger.internal.Provider<android.content.Context> contextProvider) {
    return new LDIProvider_Factory(contextProvider);
  }

  public static LDIProvider newInstance(android.content.Context context) {
    return new LDIProvider(context);
  }
}
