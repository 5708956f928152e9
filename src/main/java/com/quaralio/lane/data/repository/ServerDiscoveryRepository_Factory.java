/*
 * Dagger factory for the Singleton ServerDiscoveryRepository, which takes five inputs: an
 * OkHttpClient, a kotlinx Json instance, the NetworkConnectivityObserver, the BNITInterceptor and
 * the TimeCorrectionManager. The observer and the time manager are Singleton-scoped by their own
 * factories in this document, so the repository shares those instances with the other classes that
 * inject them. get() resolves every provider and calls newInstance, which passes the values to the
 * constructor in the same order.
 */
package com.quaralio.lane.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServerDiscoveryRepository_Factory implements Factory<ServerDiscoveryRepository> {
  private final dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClientProvider;
  private final dagger.internal.Provider<kotlinx.serialization.json.Json> jsonProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.utils.NetworkConnectivityObserver> networkConnectivityObserverProvider;
  /**
   * The interceptor is passed to the repository as a separate constructor argument, next to the
   * OkHttpClient.
   */
  private final dagger.internal.Provider<com.quaralio.lane.app.network.BNITInterceptor> bNITInterceptorProvider;
  /**
   * TimeCorrectionManager comes from a factory with no inputs whose create always returns one
   * shared factory; a single manager instance comes from its Singleton scope.
   */
  private final dagger.internal.Provider<com.quaralio.lane.app.utils.TimeCorrectionManager> timeCorrectionManagerProvider;
  private ServerDiscoveryRepository_Factory(dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClientProvider, dagger.internal.Provider<kotlinx.serialization.json.Json> jsonProvider, dagger.internal.Provider<com.quaralio.lane.app.utils.NetworkConnectivityObserver> networkConnectivityObserverProvider, dagger.internal.Provider<com.quaralio.lane.app.network.BNITInterceptor> bNITInterceptorProvider, dagger.internal.Provider<com.quaralio.lane.app.utils.TimeCorrectionManager> timeCorrectionManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
    this.networkConnectivityObserverProvider = networkConnectivityObserverProvider;
    this.bNITInterceptorProvider = bNITInterceptorProvider;
    this.timeCorrectionManagerProvider = timeCorrectionManagerProvider;
  }

  @Override
  public ServerDiscoveryRepository get() {
    // Providers are resolved left to right in constructor order; if any provider throws, no
    // repository is built and the exception reaches the caller.
    return newInstance(okHttpClientProvider.get(), jsonProvider.get(), networkConnectivityObserverProvider.get(), bNITInterceptorProvider.get(), timeCorrectionManagerProvider.get());
  }

  public static ServerDiscoveryRepository_Factory create(dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClientProvider, dagger.internal.Provider<kotlinx.serialization.json.Json> jsonProvider, dagger.internal.Provider<com.quaralio.lane.app.utils.NetworkConnectivityObserver> networkConnectivityObserverProvider, dagger.internal.Provider<com.quaralio.lane.app.network.BNITInterceptor> bNITInterceptorProvider, dagger.internal.Provider<com.quaralio.lane.app.utils.TimeCorrectionManager> timeCorrectionManagerProvider) {
    return new ServerDiscoveryRepository_Factory(okHttpClientProvider, jsonProvider, networkConnectivityObserverProvider, bNITInterceptorProvider, timeCorrectionManagerProvider);
  }

  /**
   * Direct construction path; keep the argument order in step with the constructor.
   */
  public static ServerDiscoveryRepository newInstance(okhttp3.OkHttpClient okHttpClient, kotlinx.serialization.json.Json json, com.quaralio.lane.app.utils.NetworkConnectivityObserver networkConnectivityObserver, com.quaralio.lane.app.network.BNITInterceptor bNITInterceptor, com.quaralio.lane.app.utils.TimeCorrectionManager timeCorrectionManager) {
    return new ServerDiscoveryRepository(okHttpClient, json, networkConnectivityObserver, bNITInterceptor, timeCorrectionManager);
  }
}
