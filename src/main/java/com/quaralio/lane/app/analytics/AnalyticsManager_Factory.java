/*
 * Builds AnalyticsManager instances for the dependency graph by taking the application Context
 * from a provider and passing it to the constructor.
 */
package com.quaralio.lane.app.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final dagger.internal.Provider<android.content.Context> contextProvider;
  private AnalyticsManager_Factory(dagger.internal.Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Nothing is cached here: every call resolves the Context again and constructs a fresh
    // AnalyticsManager, so the Singleton scope has to be enforced by whatever wraps this factory.
    return newInstance(contextProvider.get());
  }

  public static AnalyticsManager_Factory create(dagger.internal.Provider<android.content.Context> contextProvider) {
    return new AnalyticsManager_Factory(contextProvider);
  }

  public static AnalyticsManager newInstance(android.content.Context context) {
    return new AnalyticsManager(context);
  }
}
