package com.quaralio.lane.presentation.compose.artist;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the two Hilt modules generated for ArtistTracksViewModel.
 */
@OriginatingElement(
        topLevelClass = ArtistTracksViewModel.class
)
public final class ArtistTracksViewModel_HiltModules {
   /**
    * Installed in the activity-retained component, unlike BindsModule below.
    */
   @InstallIn({ActivityRetainedComponent.class})
   @Module
   public static final class KeyModule {
      private KeyModule() {
      }
   }

   /**
    * Installed per view model component, not per activity.
    */
   @InstallIn({ViewModelComponent.class})
   @Module
   public abstract static class BindsModule {
      // The private constructor keeps the module from being instantiated.
      private BindsModule() {
      }
   }
}
