/*
 * Entry point that gives the activity component an inject method for LoginActivity.
 */
package com.quaralio.lane;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LoginActivity.class
)
public interface LoginActivity_GeneratedInjector {
  /**
   * Performs members injection on the given LoginActivity.
   */
  void inject(LoginActivity loginActivity);
}
