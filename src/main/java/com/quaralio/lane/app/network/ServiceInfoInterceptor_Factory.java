package com.quaralio.lane.app.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls whenever a ServiceInfoInterceptor is requested; it holds no
 * provider fields.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceInfoInterceptor_Factory implements Factory<ServiceInfoInterceptor> {
  @Override
  public ServiceInfoInterceptor get() {
    throw null;
  }
}
