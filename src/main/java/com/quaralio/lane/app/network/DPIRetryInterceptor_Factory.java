/*
 * Provides DPIRetryInterceptor through one shared, stateless factory. The type has no recorded
 * scope, so every request through get() yields a separate interceptor built by the no-argument
 * constructor.
 */
package com.quaralio.lane.app.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DPIRetryInterceptor_Factory implements Factory<DPIRetryInterceptor> {
  @Override
  public DPIRetryInterceptor get() {
    return newInstance();
  }

  public static DPIRetryInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DPIRetryInterceptor newInstance() {
    return new DPIRetryInterceptor();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder; JVM class initialisation makes this thread-safe.
     */
    static final DPIRetryInterceptor_Factory INSTANCE = new DPIRetryInterceptor_Factory();
  }
}
