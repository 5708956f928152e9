package com.quaralio.lane.presentation.compose.rip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory bound to RipViewModel; get() is the entry point the Factory contract exposes.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RipViewModel_Factory implements Factory<RipViewModel> {
    @Override
    public RipViewModel get() {
        throw null;
    }
}
