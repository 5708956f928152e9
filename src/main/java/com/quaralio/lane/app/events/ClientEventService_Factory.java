package com.quaralio.lane.app.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls whenever a ClientEventService is requested; it holds no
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
public final class ClientEventService_Factory implements Factory<ClientEventService> {
  @Override
  public ClientEventService get() {
    throw null;
  }
}
