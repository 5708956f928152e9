/*
 * Entry point installed in the activity component; the component implements it, and
 * Hilt_FirstAuthSetupActivity$1 casts the component to it to inject a FirstAuthSetupActivity once.
 */
package com.quaralio.lane;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FirstAuthSetupActivity.class)
public interface FirstAuthSetupActivity_GeneratedInjector {
  void injectFirstAuthSetupActivity(FirstAuthSetupActivity firstAuthSetupActivity);

}
