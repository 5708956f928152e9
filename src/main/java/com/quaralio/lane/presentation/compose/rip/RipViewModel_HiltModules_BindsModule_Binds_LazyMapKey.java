package com.quaralio.lane.presentation.compose.rip;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RipViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * A compile-time constant, so Java inlines it at every use site; changing it requires
     * recompiling callers.
     */
    public static final int index = 0;
}
