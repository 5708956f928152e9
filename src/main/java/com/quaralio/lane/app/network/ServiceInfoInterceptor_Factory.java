/*
 * Constructs ServiceInfoInterceptor around an LDIProvider. The provider passed to create() is kept
 * in a field, and each get() resolves it and hands the value to newInstance, which calls the
 * constructor.
 */
package com.quaralio.lane.app.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls whenever a ServiceInfoInterceptor is requested; it holds one
 * provider field per constructor dependency.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceInfoInterceptor_Factory implements Factory<ServiceInfoInterceptor> {
  // Resolved lazily: nothing is asked of lDIProviderProvider until get() runs, because create()
  // and the constructor only store it.
  private final dagger.internal.Provider<com.quaralio.lane.app.utils.LDIProvider> lDIProviderProvider;
  private ServiceInfoInterceptor_Factory(dagger.internal.Provider<com.quaralio.lane.app.utils.LDIProvider> lDIProviderProvider) {
    this.lDIProviderProvider = lDIProviderProvider;
  }

  @Override
  public ServiceInfoInterceptor get() {
    // No caching here: two get() calls give two interceptors unless the component caches the
    // result.
    return newInstance(lDIProviderProvider.get());
  }

  public static ServiceInfoInterceptor_Factory create(dagger.internal.Provider<com.quaralio.lane.app.utils.LDIProvider> lDIProviderProvider) {
    return new ServiceInfoInterceptor_Factory(lDIProviderProvider);
  }

  public static ServiceInfoInterceptor newInstance(com.quaralio.lane.app.utils.LDIProvider lDIProvider) {
    return new ServiceInfoInterceptor(lDIProvider);
  }
}
