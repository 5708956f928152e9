package com.quaralio.lane.presentation.compose.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map-key holder for the key module's provide binding, keyed by the view model's class name.
 */
@DaggerGenerated
@IdentifierNameString
public final class NotificationCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @dagger.internal.KeepFieldType
  static NotificationCenterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.notifications.NotificationCenterViewModel";
}
