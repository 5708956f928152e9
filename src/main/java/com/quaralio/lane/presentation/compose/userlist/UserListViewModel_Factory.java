/*
 * Builds UserListViewModel instances from five providers: a Context, a UserRepository, a
 * SnackbarManager, a UserCacheDataStore and a SavedStateHandle. The graph calls create once with
 * all five providers and then calls get for each view model. Each get pulls one value from every
 * provider and passes them to newInstance, which calls the constructor.
 */
package com.quaralio.lane.presentation.compose.userlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class UserListViewModel_Factory implements Factory<UserListViewModel> {
  private final dagger.internal.Provider<android.content.Context> contextProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider;
  private final dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider;
  private UserListViewModel_Factory(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UserListViewModel get() {
    // Queries all five providers on every call, in constructor order, so each view model receives
    // whatever those providers return at that moment.
    return newInstance(contextProvider.get(), userRepositoryProvider.get(), snackbarManagerProvider.get(), userCacheDataStoreProvider.get(), savedStateHandleProvider.get());
  }

  // The only way to get a factory, since the constructor is private. Arguments are stored in the
  // same order they are later read in get.
  public static UserListViewModel_Factory create(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    return new UserListViewModel_Factory(contextProvider, userRepositoryProvider, snackbarManagerProvider, userCacheDataStoreProvider, savedStateHandleProvider);
  }

  // Lets code that already holds all five dependencies build the view model directly, with no
  // providers involved.
  public static UserListViewModel newInstance(android.content.Context context, com.quaralio.lane.domain.repository.UserRepository userRepository, com.quaralio.lane.presentation.compose.snackbar.SnackbarManager snackbarManager, com.quaralio.lane.data.local.UserCacheDataStore userCacheDataStore, androidx.lifecycle.SavedStateHandle savedStateHandle) {
    return new UserListViewModel(context, userRepository, snackbarManager, userCacheDataStore, savedStateHandle);
  }
}
