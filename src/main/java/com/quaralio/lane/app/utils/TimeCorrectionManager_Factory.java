/*
 * Factory for TimeCorrectionManager, which takes no dependencies, so one shared factory object is
 * enough and create always returns the same holder instance.
 */
package com.quaralio.lane.app.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimeCorrectionManager_Factory implements Factory<TimeCorrectionManager> {
  @Override
  public TimeCorrectionManager get() {
    return newInstance();
  }

  public static TimeCorrectionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeCorrectionManager newInstance() {
    return new TimeCorrectionManager();
  }

  /**
   * The nested holder class defers building the shared factory until create first touches it,
   * following Java's lazy class initialization.
   */
  public static final class InstanceHolder {
    static final TimeCorrectionManager_Factory INSTANCE = new TimeCorrectionManager_Factory();
  }
}
