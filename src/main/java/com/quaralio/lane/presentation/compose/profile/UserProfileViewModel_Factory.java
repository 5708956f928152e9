package com.quaralio.lane.presentation.compose.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated Dagger Factory binding for UserProfileViewModel; it is rewritten on each build, so
 * edits are lost.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  @Override
  public UserProfileViewModel get() {
    throw null;
  }
}
