/*
 * Injects the single tokenManager field of LoginActivity: injectMembers asks the stored provider
 * for a value and assigns it directly to the field.
 */
package com.quaralio.lane;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final dagger.internal.Provider<com.quaralio.lane.data.local.TokenManager> tokenManagerProvider;

  private LoginActivity_MembersInjector(dagger.internal.Provider<com.quaralio.lane.data.local.TokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  /**
   * The provider's get() runs on every call, so each injection fetches the value again.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    injectTokenManager(instance, tokenManagerProvider.get());
  }

  public static dagger.MembersInjector<LoginActivity> create(dagger.internal.Provider<com.quaralio.lane.data.local.TokenManager> tokenManagerProvider) {
    return new LoginActivity_MembersInjector(tokenManagerProvider);
  }

  /**
   * Names the target field; it is written directly, so it must be visible from this package.
   */
  @dagger.internal.InjectedFieldSignature("com.quaralio.lane.LoginActivity.tokenManager")
  public static void injectTokenManager(LoginActivity instance, com.quaralio.lane.data.local.TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }
}
