/*
 * Supplies AppEvents objects to Dagger through one shared factory: create() hands out the
 * InstanceHolder object, and get() builds a fresh AppEvents on each call because the no-argument
 * constructor needs no providers.
 */
package com.quaralio.lane.app.events;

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
public final class AppEvents_Factory implements Factory<AppEvents> {
  @Override
  public AppEvents get() {
    return newInstance();
  }

  public static AppEvents_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppEvents newInstance() {
    return new AppEvents();
  }

  public static final class InstanceHolder {
    static final AppEvents_Factory INSTANCE = new AppEvents_Factory();
  }
}
