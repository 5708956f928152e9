package com.quaralio.lane.presentation.compose.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding for CollaboratorsViewModel, tagged with Dagger's scope and qualifier
 * metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CollaboratorsViewModel_Factory implements Factory<CollaboratorsViewModel> {
  @Override
  public final CollaboratorsViewModel get() {
    throw null;
  }
}
