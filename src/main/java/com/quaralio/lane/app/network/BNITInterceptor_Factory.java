/*
 * Supplies BNITInterceptor objects, each built around a TimeCorrectionManager taken from the
 * provider captured in create(). get() resolves that provider and passes the result to
 * newInstance, which only calls the constructor.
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
public final class BNITInterceptor_Factory implements Factory<BNITInterceptor> {
  private final dagger.internal.Provider<com.quaralio.lane.app.utils.TimeCorrectionManager> timeCorrectionManagerProvider;
  // Private constructor: instances come only through create(), which stores the provider without
  // calling it.
  private BNITInterceptor_Factory(dagger.internal.Provider<com.quaralio.lane.app.utils.TimeCorrectionManager> timeCorrectionManagerProvider) {
    this.timeCorrectionManagerProvider = timeCorrectionManagerProvider;
  }

  @Override
  public BNITInterceptor get() {
    // Each call constructs a new interceptor; caching for the Singleton scope happens outside this
    // class.
    return newInstance(timeCorrectionManagerProvider.get());
  }

  public static BNITInterceptor_Factory create(dagger.internal.Provider<com.quaralio.lane.app.utils.TimeCorrectionManager> timeCorrectionManagerProvider) {
    return new BNITInterceptor_Factory(timeCorrectionManagerProvider);
  }

  public static BNITInterceptor newInstance(com.quaralio.lane.app.utils.TimeCorrectionManager timeCorrectionManager) {
    return new BNITInterceptor(timeCorrectionManager);
  }
}
