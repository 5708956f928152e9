/*
 * Entry point in the singleton component; Hilt_LaneApp.onCreate casts the component to it and
 * calls injectLaneApp once to set the application's members.
 */
package com.quaralio.lane;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = LaneApp.class)
public interface LaneApp_GeneratedInjector {
  void injectLaneApp(LaneApp laneApp);

}
