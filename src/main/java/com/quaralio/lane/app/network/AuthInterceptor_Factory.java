/*
 * Creates AuthInterceptor objects for Dagger, giving each one the TokenManager that its stored
 * provider returns. create() wraps the provider, and get() resolves it and forwards to
 * newInstance, which can also be called directly to build an interceptor without the component.
 */
package com.quaralio.lane.app.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final dagger.internal.Provider<com.quaralio.lane.data.local.TokenManager> tokenManagerProvider;
  private AuthInterceptor_Factory(dagger.internal.Provider<com.quaralio.lane.data.local.TokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public AuthInterceptor get() {
    // The TokenManager is fetched on every get(), so the new interceptor holds whatever that
    // provider returns at that moment.
    return newInstance(tokenManagerProvider.get());
  }

  public static AuthInterceptor_Factory create(dagger.internal.Provider<com.quaralio.lane.data.local.TokenManager> tokenManagerProvider) {
    return new AuthInterceptor_Factory(tokenManagerProvider);
  }

  public static AuthInterceptor newInstance(com.quaralio.lane.data.local.TokenManager tokenManager) {
    return new AuthInterceptor(tokenManager);
  }
}
