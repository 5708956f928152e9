package com.quaralio.lane.presentation.compose.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for LibraryViewModel, with no qualifier and no scope recorded.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LibraryViewModel_Factory implements Factory<LibraryViewModel> {
    @Override
    public final LibraryViewModel get() {
        throw null;
    }
}
