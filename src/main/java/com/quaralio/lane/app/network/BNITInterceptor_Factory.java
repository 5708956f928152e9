package com.quaralio.lane.app.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the generated component calls to supply BNITInterceptor wherever it is injected.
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
public final class BNITInterceptor_Factory implements Factory<BNITInterceptor> {
  @Override
  public BNITInterceptor get() {
    throw null;
  }
}
