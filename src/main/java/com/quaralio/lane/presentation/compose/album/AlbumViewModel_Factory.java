package com.quaralio.lane.presentation.compose.album;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the graph calls through get() for AlbumViewModel instances.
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
public final class AlbumViewModel_Factory implements Factory<AlbumViewModel> {
  @Override
  public AlbumViewModel get() {
    throw null;
  }
}
