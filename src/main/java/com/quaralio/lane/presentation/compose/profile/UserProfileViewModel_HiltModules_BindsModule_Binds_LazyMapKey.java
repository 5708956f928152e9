/*
 * Holds the class key for the BindsModule map entry as a fully qualified name string, with
 * keepFieldType typed to the same class.
 */
package com.quaralio.lane.presentation.compose.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UserProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @dagger.internal.KeepFieldType
  static UserProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.profile.UserProfileViewModel";
}
