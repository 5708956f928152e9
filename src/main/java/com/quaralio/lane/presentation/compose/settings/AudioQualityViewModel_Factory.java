package com.quaralio.lane.presentation.compose.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for AudioQualityViewModel, so the graph can request instances through get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AudioQualityViewModel_Factory implements Factory<AudioQualityViewModel> {
    @Override // javax.inject.Provider
    public final AudioQualityViewModel get() {
        throw null;
    }
}
