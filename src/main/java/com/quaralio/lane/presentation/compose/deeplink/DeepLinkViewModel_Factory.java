/*
 * Builds DeepLinkViewModel instances for the Dagger graph: create wraps a provider of
 * OpenApiRepository, and each get call pulls a repository from that provider and hands it to
 * newInstance, which calls the constructor directly.
 */
package com.quaralio.lane.presentation.compose.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkViewModel_Factory implements Factory<DeepLinkViewModel> {
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.OpenApiRepository> openApiRepositoryProvider;
  private DeepLinkViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.OpenApiRepository> openApiRepositoryProvider) {
    this.openApiRepositoryProvider = openApiRepositoryProvider;
  }

  @Override
  public DeepLinkViewModel get() {
    // A fresh value is requested from the provider on every call; this factory caches nothing, so
    // any reuse of the repository comes from the provider.
    return newInstance(openApiRepositoryProvider.get());
  }

  public static DeepLinkViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.OpenApiRepository> openApiRepositoryProvider) {
    return new DeepLinkViewModel_Factory(openApiRepositoryProvider);
  }

  public static DeepLinkViewModel newInstance(com.quaralio.lane.domain.repository.OpenApiRepository openApiRepository) {
    return new DeepLinkViewModel(openApiRepository);
  }
}
