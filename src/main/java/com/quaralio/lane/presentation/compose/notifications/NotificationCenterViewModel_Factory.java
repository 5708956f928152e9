package com.quaralio.lane.presentation.compose.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated Dagger factory that supplies NotificationCenterViewModel instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterViewModel_Factory implements Factory<NotificationCenterViewModel> {
   @Override
   public NotificationCenterViewModel get() {
      throw null;
   }
}
