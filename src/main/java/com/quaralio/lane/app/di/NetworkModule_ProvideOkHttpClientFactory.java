/*
 * Assembles the OkHttpClient that the Retrofit and image-loader factories depend on, from five
 * interceptor bindings: host selection, service info, auth, DPIRetry and BNIT. Each interceptor
 * comes from its own provider, and all five are passed in that order to
 * NetworkModule.provideOkHttpClient, which does the actual building. The factory keeps only the
 * providers, so nothing is resolved until get() runs, and each get() resolves all five again.
 */
package com.quaralio.lane.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * There is one provider per interceptor type; every type is distinct, so a mismatch in the
   * positional argument lists fails at compile time rather than silently swapping interceptors.
   */
  private final dagger.internal.Provider<com.quaralio.lane.app.network.HostSelectionInterceptor> hostSelectionInterceptorProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.network.ServiceInfoInterceptor> serviceInfoInterceptorProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.network.AuthInterceptor> authInterceptorProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.network.DPIRetryInterceptor> dPIRetryInterceptorProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.network.BNITInterceptor> bNITInterceptorProvider;
  private NetworkModule_ProvideOkHttpClientFactory(dagger.internal.Provider<com.quaralio.lane.app.network.HostSelectionInterceptor> hostSelectionInterceptorProvider, dagger.internal.Provider<com.quaralio.lane.app.network.ServiceInfoInterceptor> serviceInfoInterceptorProvider, dagger.internal.Provider<com.quaralio.lane.app.network.AuthInterceptor> authInterceptorProvider, dagger.internal.Provider<com.quaralio.lane.app.network.DPIRetryInterceptor> dPIRetryInterceptorProvider, dagger.internal.Provider<com.quaralio.lane.app.network.BNITInterceptor> bNITInterceptorProvider) {
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.serviceInfoInterceptorProvider = serviceInfoInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.dPIRetryInterceptorProvider = dPIRetryInterceptorProvider;
    this.bNITInterceptorProvider = bNITInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the five get() calls left to right, so the host selection interceptor is
    // resolved first and BNIT last; an exception from any provider stops the later ones from being
    // resolved, and no client is built.
    return provideOkHttpClient(hostSelectionInterceptorProvider.get(), serviceInfoInterceptorProvider.get(), authInterceptorProvider.get(), dPIRetryInterceptorProvider.get(), bNITInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(dagger.internal.Provider<com.quaralio.lane.app.network.HostSelectionInterceptor> hostSelectionInterceptorProvider, dagger.internal.Provider<com.quaralio.lane.app.network.ServiceInfoInterceptor> serviceInfoInterceptorProvider, dagger.internal.Provider<com.quaralio.lane.app.network.AuthInterceptor> authInterceptorProvider, dagger.internal.Provider<com.quaralio.lane.app.network.DPIRetryInterceptor> dPIRetryInterceptorProvider, dagger.internal.Provider<com.quaralio.lane.app.network.BNITInterceptor> bNITInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(hostSelectionInterceptorProvider, serviceInfoInterceptorProvider, authInterceptorProvider, dPIRetryInterceptorProvider, bNITInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(com.quaralio.lane.app.network.HostSelectionInterceptor hostSelectionInterceptor, com.quaralio.lane.app.network.ServiceInfoInterceptor serviceInfoInterceptor, com.quaralio.lane.app.network.AuthInterceptor authInterceptor, com.quaralio.lane.app.network.DPIRetryInterceptor dPIRetryInterceptor, com.quaralio.lane.app.network.BNITInterceptor bNITInterceptor) {
    // Any ordering of interceptors inside the client is decided by NetworkModule, not here; this
    // method only forwards the arguments and rejects a null result with NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(hostSelectionInterceptor, serviceInfoInterceptor, authInterceptor, dPIRetryInterceptor, bNITInterceptor));
  }
}
