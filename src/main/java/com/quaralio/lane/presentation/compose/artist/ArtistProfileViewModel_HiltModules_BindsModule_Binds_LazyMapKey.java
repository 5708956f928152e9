package com.quaralio.lane.presentation.compose.artist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds a single compile-time constant and nothing else.
 */
@IdentifierNameString
@DaggerGenerated
public final class ArtistProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   /**
    * Fixed at 0; nothing in this class changes it.
    */
   public static final int index = 0;
}
