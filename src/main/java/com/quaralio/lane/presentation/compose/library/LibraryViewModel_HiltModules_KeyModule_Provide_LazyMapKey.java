package com.quaralio.lane.presentation.compose.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LibraryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Constant 0, matching the BindsModule key class.
     */
    public static final int KEY = 0;
}
