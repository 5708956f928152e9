/*
 * Supplies EqualizerController through a single shared factory. The constructor takes no
 * arguments, so get() just calls newInstance; any once-per-app reuse implied by the Singleton
 * scope metadata is handled outside this class.
 */
package com.quaralio.lane.app.playback;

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
public final class EqualizerController_Factory implements Factory<EqualizerController> {
  @Override
  public EqualizerController get() {
    return newInstance();
  }

  public static EqualizerController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EqualizerController newInstance() {
    return new EqualizerController();
  }

  public static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first touched.
     */
    static final EqualizerController_Factory INSTANCE = new EqualizerController_Factory();
  }
}
