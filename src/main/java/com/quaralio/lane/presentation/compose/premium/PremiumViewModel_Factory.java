/*
 * Builds PremiumViewModel instances from five providers: analytics, user repository, token
 * manager, application context and saved state handle. The private constructor makes create the
 * only way to get a factory, and the factory just stores the providers. Each get asks every
 * provider for a value in constructor order and passes the values to newInstance, which calls the
 * view model constructor. Nothing is cached, so each get returns a new view model.
 */
package com.quaralio.lane.presentation.compose.premium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ScopeMetadata carries no scope value, and the QualifierMetadata lists only the
 * ApplicationContext qualifier, which applies to the Context provider.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class PremiumViewModel_Factory implements Factory<PremiumViewModel> {
  private final dagger.internal.Provider<com.quaralio.lane.app.analytics.AnalyticsManager> analyticsManagerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.TokenManager> tokenManagerProvider;
  // Supplies the context qualified as ApplicationContext in the metadata above, not any arbitrary
  // Context.
  private final dagger.internal.Provider<android.content.Context> contextProvider;
  private final dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider;
  private PremiumViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.app.analytics.AnalyticsManager> analyticsManagerProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.data.local.TokenManager> tokenManagerProvider, dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PremiumViewModel get() {
    return newInstance(analyticsManagerProvider.get(), userRepositoryProvider.get(), tokenManagerProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  // Stores the providers without reading them, so no dependency is resolved until get is called.
  public static PremiumViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.app.analytics.AnalyticsManager> analyticsManagerProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.data.local.TokenManager> tokenManagerProvider, dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    return new PremiumViewModel_Factory(analyticsManagerProvider, userRepositoryProvider, tokenManagerProvider, contextProvider, savedStateHandleProvider);
  }

  // Takes resolved dependencies directly, so callers that already hold them can skip the
  // providers; the argument order must match the PremiumViewModel constructor.
  public static PremiumViewModel newInstance(com.quaralio.lane.app.analytics.AnalyticsManager analyticsManager, com.quaralio.lane.domain.repository.UserRepository userRepository, com.quaralio.lane.data.local.TokenManager tokenManager, android.content.Context context, androidx.lifecycle.SavedStateHandle savedStateHandle) {
    return new PremiumViewModel(analyticsManager, userRepository, tokenManager, context, savedStateHandle);
  }
}
