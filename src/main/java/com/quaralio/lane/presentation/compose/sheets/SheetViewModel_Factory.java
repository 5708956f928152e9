/*
 * Builds SheetViewModel instances for injection from three providers: SnackbarManager,
 * UserRepository and BadgeAssetRepository. create stores the providers. Each get pulls one value
 * from each provider, in that order, and hands them to newInstance, which calls the constructor in
 * the same order.
 */
package com.quaralio.lane.presentation.compose.sheets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SheetViewModel_Factory implements Factory<SheetViewModel> {
  private final dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.repository.BadgeAssetRepository> badgeAssetRepositoryProvider;
  /**
   * Private, so instances come only through create.
   */
  private SheetViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.data.repository.BadgeAssetRepository> badgeAssetRepositoryProvider) {
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.badgeAssetRepositoryProvider = badgeAssetRepositoryProvider;
  }

  @Override
  public SheetViewModel get() {
    // Each call makes a fresh SheetViewModel and asks all three providers again. Their scopes
    // decide whether dependencies are shared between instances.
    return newInstance(snackbarManagerProvider.get(), userRepositoryProvider.get(), badgeAssetRepositoryProvider.get());
  }

  public static SheetViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.data.repository.BadgeAssetRepository> badgeAssetRepositoryProvider) {
    return new SheetViewModel_Factory(snackbarManagerProvider, userRepositoryProvider, badgeAssetRepositoryProvider);
  }

  /**
   * Builds a SheetViewModel directly from given dependencies, without providers. The argument
   * order must match the constructor's.
   */
  public static SheetViewModel newInstance(com.quaralio.lane.presentation.compose.snackbar.SnackbarManager snackbarManager, com.quaralio.lane.domain.repository.UserRepository userRepository, com.quaralio.lane.data.repository.BadgeAssetRepository badgeAssetRepository) {
    return new SheetViewModel(snackbarManager, userRepository, badgeAssetRepository);
  }
}
