package com.quaralio.lane.app.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeCorrectionManager_Factory implements Factory<TimeCorrectionManager> {
  /**
   * Builds a new TimeCorrectionManager on every call, because the constructor takes no
   * dependencies.
   */
  @Override
  public TimeCorrectionManager get() {
    return new TimeCorrectionManager();
  }

  public static final class InstanceHolder {
  }
}
