/*
 * Exposes the kotlinx.serialization Json instance from AppModule through a stateless, shared
 * factory.
 */
package com.quaralio.lane.app.di;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static AppModule_ProvideJsonFactory create() {
    // Returns the holder's instance; the JVM initializes InstanceHolder once, on first access, so
    // concurrent first calls still get the same object without locking.
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    // If AppModule.provideJson returns null, the call fails here with NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideJson());
  }

  public static final class InstanceHolder {
    static final AppModule_ProvideJsonFactory INSTANCE = new AppModule_ProvideJsonFactory();
  }
}
