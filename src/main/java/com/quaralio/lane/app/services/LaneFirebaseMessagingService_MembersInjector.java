/*
 * Sets the messaging service's two injected fields, the FCM token repository and the app events
 * object, from providers held since construction. Instances are built only through create, and
 * injectMembers pulls one value from each provider per call. The static inject methods let a
 * caller assign either field directly.
 */
package com.quaralio.lane.app.services;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LaneFirebaseMessagingService_MembersInjector implements MembersInjector<LaneFirebaseMessagingService> {
  private final dagger.internal.Provider<com.quaralio.lane.data.repository.FcmTokenRepository> fcmTokenRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider;

  private LaneFirebaseMessagingService_MembersInjector(dagger.internal.Provider<com.quaralio.lane.data.repository.FcmTokenRepository> fcmTokenRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider) {
    this.fcmTokenRepositoryProvider = fcmTokenRepositoryProvider;
    this.appEventsProvider = appEventsProvider;
  }

  @Override
  public void injectMembers(LaneFirebaseMessagingService instance) {
    // Fields are assigned in declaration order, token repository first; each get() returns a new
    // or shared instance according to how that binding is scoped.
    injectFcmTokenRepository(instance, fcmTokenRepositoryProvider.get());
    injectAppEvents(instance, appEventsProvider.get());
  }

  public static dagger.MembersInjector<LaneFirebaseMessagingService> create(dagger.internal.Provider<com.quaralio.lane.data.repository.FcmTokenRepository> fcmTokenRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider) {
    return new LaneFirebaseMessagingService_MembersInjector(fcmTokenRepositoryProvider, appEventsProvider);
  }

  /**
   * Writes straight to the field, so the field must be non-private and visible from this package.
   */
  @dagger.internal.InjectedFieldSignature("com.quaralio.lane.app.services.LaneFirebaseMessagingService.fcmTokenRepository")
  public static void injectFcmTokenRepository(LaneFirebaseMessagingService instance, com.quaralio.lane.data.repository.FcmTokenRepository fcmTokenRepository) {
    instance.fcmTokenRepository = fcmTokenRepository;
  }

  @dagger.internal.InjectedFieldSignature("com.quaralio.lane.app.services.LaneFirebaseMessagingService.appEvents")
  public static void injectAppEvents(LaneFirebaseMessagingService instance, com.quaralio.lane.app.events.AppEvents appEvents) {
    instance.appEvents = appEvents;
  }
}
