/*
 * Builds NotificationCenterViewModel for the Dagger graph. create wraps a user-repository provider
 * and an app-events provider. Each get call reads one value from each provider and passes them to
 * newInstance, which calls the view model constructor. The constructor is private, so create is
 * the only way to obtain a factory.
 */
package com.quaralio.lane.presentation.compose.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterViewModel_Factory implements Factory<NotificationCenterViewModel> {
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider;
  private NotificationCenterViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.appEventsProvider = appEventsProvider;
  }

  @Override
  public NotificationCenterViewModel get() {
    return newInstance(userRepositoryProvider.get(), appEventsProvider.get());
  }

  public static NotificationCenterViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider) {
    return new NotificationCenterViewModel_Factory(userRepositoryProvider, appEventsProvider);
  }

  /**
   * Takes the dependencies directly, so the view model can be built without going through
   * providers.
   */
  public static NotificationCenterViewModel newInstance(com.quaralio.lane.domain.repository.UserRepository userRepository, com.quaralio.lane.app.events.AppEvents appEvents) {
    return new NotificationCenterViewModel(userRepository, appEvents);
  }
}
