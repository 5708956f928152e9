/*
 * Builds ClientEventService from four dependencies: create() captures their providers once, and
 * every get() pulls a current value from each provider and passes them to newInstance, which calls
 * the constructor in the same argument order. get() does no caching of its own; any
 * single-instance behaviour comes from how the component holds this factory.
 */
package com.quaralio.lane.app.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls whenever a ClientEventService is requested; it holds one
 * provider field per constructor dependency.
 */
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientEventService_Factory implements Factory<ClientEventService> {
  // The qualifier metadata marks this Context as the application-qualified binding, so the service
  // receives that Context rather than any other Context binding.
  private final dagger.internal.Provider<android.content.Context> contextProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.remote.api.UserApi> userApiProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider;
  private final dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
  // Private so that instances come only from create(); the providers are stored, not resolved, so
  // nothing is built until get() runs.
  private ClientEventService_Factory(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<com.quaralio.lane.data.remote.api.UserApi> userApiProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider, dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.userApiProvider = userApiProvider;
    this.appEventsProvider = appEventsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ClientEventService get() {
    // Providers are read in parameter order: context, user API, events, coroutine scope. A
    // provider that throws stops construction before the constructor runs.
    return newInstance(contextProvider.get(), userApiProvider.get(), appEventsProvider.get(), coroutineScopeProvider.get());
  }

  public static ClientEventService_Factory create(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<com.quaralio.lane.data.remote.api.UserApi> userApiProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider, dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider) {
    return new ClientEventService_Factory(contextProvider, userApiProvider, appEventsProvider, coroutineScopeProvider);
  }

  public static ClientEventService newInstance(android.content.Context context, com.quaralio.lane.data.remote.api.UserApi userApi, com.quaralio.lane.app.events.AppEvents appEvents, kotlinx.coroutines.CoroutineScope coroutineScope) {
    return new ClientEventService(context, userApi, appEvents, coroutineScope);
  }
}
