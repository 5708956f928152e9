package com.quaralio.lane.app.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AppEvents; each get() call builds a new instance with no dependencies.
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
public final class AppEvents_Factory implements Factory<AppEvents> {
  @Override
  public AppEvents get() {
    return new AppEvents();
  }

  public static final class InstanceHolder {
  }
}
