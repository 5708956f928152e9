/*
 * Keeps UserListViewModel's class name as the string key for the binds map entry. The typed field
 * holds a class reference, so the name still matches after shrinking.
 */
package com.quaralio.lane.presentation.compose.userlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UserListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @dagger.internal.KeepFieldType
  static UserListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.userlist.UserListViewModel";
}
