/*
 * Dagger factory that builds EditProfileViewModel from five providers. create stores the
 * providers, get pulls one value from each, and newInstance calls the constructor in the fixed
 * order context, user repository, snackbar manager, app events, user cache data store. Nothing is
 * cached, so every get call builds a new view model from fresh provider values. The
 * QualifierMetadata entry records that the context dependency carries the ApplicationContext
 * qualifier.
 */
package com.quaralio.lane.presentation.compose.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  // Each provider field is final and is read only in get.
  private final dagger.internal.Provider<android.content.Context> contextProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider;
  // The constructor is private, so a factory can only come from create.
  private EditProfileViewModel_Factory(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.appEventsProvider = appEventsProvider;
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // The providers are asked left to right in argument order; if any of them throws, no view
    // model is built.
    return newInstance(contextProvider.get(), userRepositoryProvider.get(), snackbarManagerProvider.get(), appEventsProvider.get(), userCacheDataStoreProvider.get());
  }

  public static EditProfileViewModel_Factory create(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider) {
    return new EditProfileViewModel_Factory(contextProvider, userRepositoryProvider, snackbarManagerProvider, appEventsProvider, userCacheDataStoreProvider);
  }

  // newInstance skips the providers and takes ready values directly; its parameter order must
  // match the EditProfileViewModel constructor.
  public static EditProfileViewModel newInstance(android.content.Context context, com.quaralio.lane.domain.repository.UserRepository userRepository, com.quaralio.lane.presentation.compose.snackbar.SnackbarManager snackbarManager, com.quaralio.lane.app.events.AppEvents appEvents, com.quaralio.lane.data.local.UserCacheDataStore userCacheDataStore) {
    return new EditProfileViewModel(context, userRepository, snackbarManager, appEvents, userCacheDataStore);
  }
}
