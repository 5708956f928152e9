/*
 * Builds ImageUploadViewModel instances for the Dagger graph from a provider of UserRepository.
 * The graph gets the factory through create and then calls get for each view model; newInstance is
 * the one place that calls the constructor.
 */
package com.quaralio.lane.presentation.compose.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageUploadViewModel_Factory implements Factory<ImageUploadViewModel> {
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private ImageUploadViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ImageUploadViewModel get() {
    // Reads the provider on every call, so each get yields a new view model around the repository
    // the provider returns then.
    return newInstance(userRepositoryProvider.get());
  }

  public static ImageUploadViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider) {
    return new ImageUploadViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model without going through
   * a provider.
   */
  public static ImageUploadViewModel newInstance(com.quaralio.lane.domain.repository.UserRepository userRepository) {
    return new ImageUploadViewModel(userRepository);
  }
}
