/*
 * Dagger factory that builds OnboardingViewModel from a UserRepository provider and a Context
 * provider. The qualifier metadata names ApplicationContext for the context.
 */
package com.quaralio.lane.presentation.compose.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private final dagger.internal.Provider<android.content.Context> contextProvider;
  // The constructor is private, so instances come only from create.
  private OnboardingViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<android.content.Context> contextProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Both providers are queried on every call, so each get builds a new OnboardingViewModel.
    return newInstance(userRepositoryProvider.get(), contextProvider.get());
  }

  public static OnboardingViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<android.content.Context> contextProvider) {
    return new OnboardingViewModel_Factory(userRepositoryProvider, contextProvider);
  }

  // Lets generated code build the view model from already-resolved dependencies without going
  // through providers.
  public static OnboardingViewModel newInstance(com.quaralio.lane.domain.repository.UserRepository userRepository, android.content.Context context) {
    return new OnboardingViewModel(userRepository, context);
  }
}
