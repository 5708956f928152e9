package com.quaralio.lane.app.services;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for LaneFirebaseMessagingService. Its empty QualifierMetadata marks no
 * qualified dependencies.
 */
@QualifierMetadata
@DaggerGenerated
public final class LaneFirebaseMessagingService_MembersInjector implements MembersInjector<LaneFirebaseMessagingService> {
}
