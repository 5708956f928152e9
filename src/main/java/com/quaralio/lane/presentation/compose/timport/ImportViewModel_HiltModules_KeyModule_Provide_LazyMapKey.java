package com.quaralio.lane.presentation.compose.timport;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ImportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int index = 0;
}
