package com.quaralio.lane.presentation.compose.comments;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Class name Dagger refers to as the lazy map key for the Provide entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class CommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @dagger.internal.KeepFieldType
  static CommentsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.comments.CommentsViewModel";
}
