package com.quaralio.lane.presentation.compose.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the view model's class name, the same value as the KeyModule map-key class.
 */
@IdentifierNameString
@DaggerGenerated
public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @dagger.internal.KeepFieldType
  static OnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.onboarding.OnboardingViewModel";
}
