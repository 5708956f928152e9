package com.quaralio.lane.presentation.compose.userlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map key holder for the Provide entry of UserListViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class UserListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int value = 0;
}
