package com.quaralio.lane.presentation.compose.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the view model's class name, the same value as the BindsModule map-key class.
 */
@IdentifierNameString
@DaggerGenerated
public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @dagger.internal.KeepFieldType
  static OnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.onboarding.OnboardingViewModel";
}
