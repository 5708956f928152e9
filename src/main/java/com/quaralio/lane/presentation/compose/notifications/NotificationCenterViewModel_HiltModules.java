package com.quaralio.lane.presentation.compose.notifications;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the two Hilt modules tied to NotificationCenterViewModel. Both are installed in
 * ViewModelComponent.
 */
@OriginatingElement(
   topLevelClass = NotificationCenterViewModel.class
)
public final class NotificationCenterViewModel_HiltModules {
   @Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      // A private constructor keeps the abstract binds module from being instantiated.
      private BindsModule() {
      }
   }

   @Module
   @InstallIn({ViewModelComponent.class})
   public static final class KeyModule {
      // A private constructor keeps the key module from being instantiated.
      private KeyModule() {
      }
   }
}
