/*
 * Injects the five dependency fields of SplashActivity. create stores one provider per field,
 * injectMembers fetches a value from each provider and passes it to the matching static setter,
 * and each setter assigns one field directly. The setters are public and static, so a single field
 * can also be set without the others.
 */
package com.quaralio.lane;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Providers are held here and read only inside injectMembers, so nothing is fetched until
   * injection runs.
   */
  private final dagger.internal.Provider<com.quaralio.lane.data.repository.RemoteConfigRepository> remoteConfigRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.events.ClientEventService> clientEventServiceProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.TokenManager> tokenManagerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.repository.FcmTokenRepository> fcmTokenRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.repository.ServerDiscoveryRepository> serverDiscoveryRepositoryProvider;

  /**
   * Private constructor; create is the entry point and stores the providers without null checks.
   */
  private SplashActivity_MembersInjector(dagger.internal.Provider<com.quaralio.lane.data.repository.RemoteConfigRepository> remoteConfigRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.events.ClientEventService> clientEventServiceProvider, dagger.internal.Provider<com.quaralio.lane.data.local.TokenManager> tokenManagerProvider, dagger.internal.Provider<com.quaralio.lane.data.repository.FcmTokenRepository> fcmTokenRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.data.repository.ServerDiscoveryRepository> serverDiscoveryRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.clientEventServiceProvider = clientEventServiceProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.fcmTokenRepositoryProvider = fcmTokenRepositoryProvider;
    this.serverDiscoveryRepositoryProvider = serverDiscoveryRepositoryProvider;
  }

  /**
   * Sets fields in this order: remote config, client events, token manager, FCM token repository,
   * server discovery. A provider that throws stops the sequence, leaving the fields before it set
   * and those after it as they were.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    // get() is evaluated before the setter runs, so a null instance fails only after this first
    // provider has produced its value.
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    injectClientEventService(instance, clientEventServiceProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
    injectFcmTokenRepository(instance, fcmTokenRepositoryProvider.get());
    injectServerDiscoveryRepository(instance, serverDiscoveryRepositoryProvider.get());
  }

  /**
   * Returns a new injector on every call, storing the providers in the order given.
   */
  public static dagger.MembersInjector<SplashActivity> create(dagger.internal.Provider<com.quaralio.lane.data.repository.RemoteConfigRepository> remoteConfigRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.events.ClientEventService> clientEventServiceProvider, dagger.internal.Provider<com.quaralio.lane.data.local.TokenManager> tokenManagerProvider, dagger.internal.Provider<com.quaralio.lane.data.repository.FcmTokenRepository> fcmTokenRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.data.repository.ServerDiscoveryRepository> serverDiscoveryRepositoryProvider) {
    return new SplashActivity_MembersInjector(remoteConfigRepositoryProvider, clientEventServiceProvider, tokenManagerProvider, fcmTokenRepositoryProvider, serverDiscoveryRepositoryProvider);
  }

  /**
   * The annotation records the fully qualified field this setter writes.
   */
  @dagger.internal.InjectedFieldSignature("com.quaralio.lane.SplashActivity.remoteConfigRepository")
  public static void injectRemoteConfigRepository(SplashActivity instance, com.quaralio.lane.data.repository.RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  @dagger.internal.InjectedFieldSignature("com.quaralio.lane.SplashActivity.clientEventService")
  public static void injectClientEventService(SplashActivity instance, com.quaralio.lane.app.events.ClientEventService clientEventService) {
    instance.clientEventService = clientEventService;
  }

  /**
   * TokenManager is also injected into LoginActivity, by LoginActivity_MembersInjector.
   */
  @dagger.internal.InjectedFieldSignature("com.quaralio.lane.SplashActivity.tokenManager")
  public static void injectTokenManager(SplashActivity instance, com.quaralio.lane.data.local.TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }

  @dagger.internal.InjectedFieldSignature("com.quaralio.lane.SplashActivity.fcmTokenRepository")
  public static void injectFcmTokenRepository(SplashActivity instance, com.quaralio.lane.data.repository.FcmTokenRepository fcmTokenRepository) {
    instance.fcmTokenRepository = fcmTokenRepository;
  }

  /**
   * ServerDiscoveryRepository is also injected into LaneApp, by LaneApp_MembersInjector.
   */
  @dagger.internal.InjectedFieldSignature("com.quaralio.lane.SplashActivity.serverDiscoveryRepository")
  public static void injectServerDiscoveryRepository(SplashActivity instance, com.quaralio.lane.data.repository.ServerDiscoveryRepository serverDiscoveryRepository) {
    instance.serverDiscoveryRepository = serverDiscoveryRepository;
  }
}
