package com.quaralio.lane.presentation.compose.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for MainViewModel; the component calls get() whenever it needs an
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
    @Override
    public MainViewModel get() {
        throw null;
    }
}
