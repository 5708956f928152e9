package com.quaralio.lane.presentation.compose.snackbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SnackbarManager_Factory implements Factory<SnackbarManager> {
  @Override
  public final SnackbarManager get() {
    // Each get builds a new SnackbarManager. This factory itself caches nothing.
    return new SnackbarManager();
  }

  public static final class InstanceHolder {
  }
}
