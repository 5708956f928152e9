package com.quaralio.lane.presentation.compose.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LibraryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * Constant 0, the same value as the KeyModule key class.
     */
    public static final int KEY = 0;
}
