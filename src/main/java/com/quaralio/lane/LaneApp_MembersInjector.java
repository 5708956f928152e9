/*
 * Fills the five injected fields of a LaneApp instance. create stores one provider per field, and
 * injectMembers asks each provider for a value and hands it to the matching static setter, which
 * assigns the field directly. The static setters can also be called on their own to set one field.
 */
package com.quaralio.lane;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LaneApp_MembersInjector implements MembersInjector<LaneApp> {
  /**
   * One provider per injected field; get() is called on each only when injectMembers runs, not at
   * construction.
   */
  private final dagger.internal.Provider<androidx.hilt.work.HiltWorkerFactory> workerFactoryProvider;
  private final dagger.internal.Provider<coil3.ImageLoader> imageLoaderProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider;
  private final dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> applicationScopeProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.repository.ServerDiscoveryRepository> serverDiscoveryRepositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private LaneApp_MembersInjector(dagger.internal.Provider<androidx.hilt.work.HiltWorkerFactory> workerFactoryProvider, dagger.internal.Provider<coil3.ImageLoader> imageLoaderProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> applicationScopeProvider, dagger.internal.Provider<com.quaralio.lane.data.repository.ServerDiscoveryRepository> serverDiscoveryRepositoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.serverDiscoveryRepositoryProvider = serverDiscoveryRepositoryProvider;
  }

  /**
   * Assigns in a fixed order: worker factory, image loader, user cache store, application scope,
   * then server discovery repository. Each provider's get() runs before its setter, so a throwing
   * provider leaves the earlier fields set and the later ones as they were. A null instance fails
   * at the first assignment, after the worker factory has already been fetched.
   */
  @Override
  public void injectMembers(LaneApp instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectUserCacheDataStore(instance, userCacheDataStoreProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
    injectServerDiscoveryRepository(instance, serverDiscoveryRepositoryProvider.get());
  }

  /**
   * The only way to build the injector; the providers are stored as given, with no null check.
   */
  public static dagger.MembersInjector<LaneApp> create(dagger.internal.Provider<androidx.hilt.work.HiltWorkerFactory> workerFactoryProvider, dagger.internal.Provider<coil3.ImageLoader> imageLoaderProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> applicationScopeProvider, dagger.internal.Provider<com.quaralio.lane.data.repository.ServerDiscoveryRepository> serverDiscoveryRepositoryProvider) {
    return new LaneApp_MembersInjector(workerFactoryProvider, imageLoaderProvider, userCacheDataStoreProvider, applicationScopeProvider, serverDiscoveryRepositoryProvider);
  }

  /**
   * The annotation names the LaneApp field this setter writes; the field must be visible from this
   * package because it is assigned directly.
   */
  @dagger.internal.InjectedFieldSignature("com.quaralio.lane.LaneApp.workerFactory")
  public static void injectWorkerFactory(LaneApp instance, androidx.hilt.work.HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @dagger.internal.InjectedFieldSignature("com.quaralio.lane.LaneApp.imageLoader")
  public static void injectImageLoader(LaneApp instance, coil3.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @dagger.internal.InjectedFieldSignature("com.quaralio.lane.LaneApp.userCacheDataStore")
  public static void injectUserCacheDataStore(LaneApp instance, com.quaralio.lane.data.local.UserCacheDataStore userCacheDataStore) {
    instance.userCacheDataStore = userCacheDataStore;
  }

  @dagger.internal.InjectedFieldSignature("com.quaralio.lane.LaneApp.applicationScope")
  public static void injectApplicationScope(LaneApp instance, kotlinx.coroutines.CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }

  /**
   * Assigned as received; the setter does no validation.
   */
  @dagger.internal.InjectedFieldSignature("com.quaralio.lane.LaneApp.serverDiscoveryRepository")
  public static void injectServerDiscoveryRepository(LaneApp instance, com.quaralio.lane.data.repository.ServerDiscoveryRepository serverDiscoveryRepository) {
    instance.serverDiscoveryRepository = serverDiscoveryRepository;
  }
}
