/*
 * Entry point installed in ServiceComponent; the base service casts its component to this type and
 * calls inject to fill the service's fields.
 */
package com.quaralio.lane.app.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LaneFirebaseMessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface LaneFirebaseMessagingService_GeneratedInjector {
  void inject(LaneFirebaseMessagingService laneFirebaseMessagingService);
}
