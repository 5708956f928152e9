package com.quaralio.lane.presentation.compose.userlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph calls whenever it needs a UserListViewModel instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserListViewModel_Factory implements Factory<UserListViewModel> {
  @Override
  public UserListViewModel get() {
    throw null;
  }
}
