package com.quaralio.lane.presentation.compose.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for ManageSubscriptionViewModel, so the graph can request instances through
 * get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManageSubscriptionViewModel_Factory implements Factory<ManageSubscriptionViewModel> {
    @Override // javax.inject.Provider
    public final ManageSubscriptionViewModel get() {
        throw null;
    }
}
