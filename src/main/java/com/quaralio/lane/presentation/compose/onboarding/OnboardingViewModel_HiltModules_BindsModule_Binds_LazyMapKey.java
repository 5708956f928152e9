package com.quaralio.lane.presentation.compose.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the constant 0, the same value as the KeyModule map-key class.
 */
@IdentifierNameString
@DaggerGenerated
public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int value = 0;
}
