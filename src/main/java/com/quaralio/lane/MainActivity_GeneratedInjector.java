/*
 * Entry point adding an inject method for MainActivity to the activity component.
 */
package com.quaralio.lane;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MainActivity.class
)
public interface MainActivity_GeneratedInjector {
  /**
   * Named injectMainActivity, unlike the inject used by the login and splash entry points.
   */
  void injectMainActivity(MainActivity mainActivity);
}
