package com.quaralio.lane.presentation.compose.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map key holder for the Binds entry of UpdateViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class UpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int value = 0;
}
