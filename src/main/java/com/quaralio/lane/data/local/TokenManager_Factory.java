/*
 * Dagger factory for the Singleton TokenManager, built from the application Context and a lazily
 * resolved ClientEventService.
 */
package com.quaralio.lane.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class TokenManager_Factory implements Factory<TokenManager> {
  private final dagger.internal.Provider<android.content.Context> contextProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.events.ClientEventService> clientEventServiceProvider;
  private TokenManager_Factory(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<com.quaralio.lane.app.events.ClientEventService> clientEventServiceProvider) {
    this.contextProvider = contextProvider;
    this.clientEventServiceProvider = clientEventServiceProvider;
  }

  @Override
  public TokenManager get() {
    // The event service is wrapped in DoubleCheck.lazy, so resolving it waits until TokenManager
    // first calls get() on the Lazy, and later calls return that same instance.
    return newInstance(contextProvider.get(), dagger.internal.DoubleCheck.lazy(clientEventServiceProvider));
  }

  public static TokenManager_Factory create(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<com.quaralio.lane.app.events.ClientEventService> clientEventServiceProvider) {
    return new TokenManager_Factory(contextProvider, clientEventServiceProvider);
  }

  // Takes a dagger.Lazy rather than the service itself, so callers passing their own must supply
  // one that yields the service on demand.
  public static TokenManager newInstance(android.content.Context context, dagger.Lazy<com.quaralio.lane.app.events.ClientEventService> clientEventService) {
    return new TokenManager(context, clientEventService);
  }
}
