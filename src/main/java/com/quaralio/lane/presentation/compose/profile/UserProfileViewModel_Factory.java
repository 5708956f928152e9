/*
 * Dagger factory that builds UserProfileViewModel from six providers. create stores the providers,
 * get pulls one value from each, and newInstance passes them to the constructor in the fixed order
 * user repository, user cache data store, music player controller, app events, badge asset
 * repository, saved state handle. No instance is cached, so every get builds a new view model from
 * fresh provider values. QualifierMetadata lists no qualifier here, so none of these dependencies
 * is qualified.
 */
package com.quaralio.lane.presentation.compose.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  /**
   * Each provider field is final and is read only in get.
   */
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.repository.BadgeAssetRepository> badgeAssetRepositoryProvider;
  /**
   * SavedStateHandle comes through a provider like the other dependencies, so each view model
   * built gets whatever handle the provider returns at that moment.
   */
  private final dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider;
  /**
   * The private constructor leaves create as the only way to get a factory.
   */
  private UserProfileViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider, dagger.internal.Provider<com.quaralio.lane.data.repository.BadgeAssetRepository> badgeAssetRepositoryProvider, dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
    this.musicPlayerControllerProvider = musicPlayerControllerProvider;
    this.appEventsProvider = appEventsProvider;
    this.badgeAssetRepositoryProvider = badgeAssetRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // The providers are asked left to right in argument order; an exception from any one of them
    // stops the build before the constructor runs.
    return newInstance(userRepositoryProvider.get(), userCacheDataStoreProvider.get(), musicPlayerControllerProvider.get(), appEventsProvider.get(), badgeAssetRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static UserProfileViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider, dagger.internal.Provider<com.quaralio.lane.data.repository.BadgeAssetRepository> badgeAssetRepositoryProvider, dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    return new UserProfileViewModel_Factory(userRepositoryProvider, userCacheDataStoreProvider, musicPlayerControllerProvider, appEventsProvider, badgeAssetRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * newInstance bypasses the providers for callers that already hold all six values; its order
   * must match the UserProfileViewModel constructor.
   */
  public static UserProfileViewModel newInstance(com.quaralio.lane.domain.repository.UserRepository userRepository, com.quaralio.lane.data.local.UserCacheDataStore userCacheDataStore, com.quaralio.lane.app.playback.MusicPlayerController musicPlayerController, com.quaralio.lane.app.events.AppEvents appEvents, com.quaralio.lane.data.repository.BadgeAssetRepository badgeAssetRepository, androidx.lifecycle.SavedStateHandle savedStateHandle) {
    return new UserProfileViewModel(userRepository, userCacheDataStore, musicPlayerController, appEvents, badgeAssetRepository, savedStateHandle);
  }
}
