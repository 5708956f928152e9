package com.quaralio.lane.presentation.compose.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * A compile-time constant, so Java inlines it at every use site; changing it requires
     * recompiling callers.
     */
    public static final int index = 0;
}
