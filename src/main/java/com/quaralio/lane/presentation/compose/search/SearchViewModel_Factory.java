package com.quaralio.lane.presentation.compose.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory bound to SearchViewModel; get() is the entry point the Factory contract exposes.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
    @Override
    public SearchViewModel get() {
        throw null;
    }
}
