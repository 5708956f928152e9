package com.quaralio.lane.presentation.compose.comments;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Class name Dagger refers to as the lazy map key for the Binds entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class CommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @dagger.internal.KeepFieldType
  static CommentsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.comments.CommentsViewModel";
}
