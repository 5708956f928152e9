package com.quaralio.lane.presentation.compose.comments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt modules tied to CommentsViewModel; private constructors keep the nested modules
 * from being instantiated.
 */
@OriginatingElement(
    topLevelClass = CommentsViewModel.class
)
public final class CommentsViewModel_HiltModules {
  @dagger.Module
  @InstallIn({})
  public static final class KeyModule {
    private KeyModule() {
    }
  }

  @dagger.Module
  @InstallIn({})
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
