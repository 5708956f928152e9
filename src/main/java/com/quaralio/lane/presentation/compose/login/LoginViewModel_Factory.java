/*
 * Builds LoginViewModel instances for Dagger from three providers: an auth repository, a user
 * repository and a kotlinx Json instance. create wraps the providers in a new factory. Each get
 * call asks every provider for a value at that moment and passes the values to newInstance, which
 * runs the constructor. Whether two view models share a dependency is decided by how each provider
 * is scoped, not by this class.
 */
package com.quaralio.lane.presentation.compose.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // Providers are kept instead of values, so nothing is resolved until get is called.
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.AuthRepository> authRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private final dagger.internal.Provider<kotlinx.serialization.json.Json> jsonProvider;
  private LoginViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.AuthRepository> authRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<kotlinx.serialization.json.Json> jsonProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public LoginViewModel get() {
    // Values are fetched in constructor order: auth repository, user repository, then Json.
    return newInstance(authRepositoryProvider.get(), userRepositoryProvider.get(), jsonProvider.get());
  }

  public static LoginViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.AuthRepository> authRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<kotlinx.serialization.json.Json> jsonProvider) {
    return new LoginViewModel_Factory(authRepositoryProvider, userRepositoryProvider, jsonProvider);
  }

  // Static, so code that already holds the three dependencies can build the view model without
  // providers.
  public static LoginViewModel newInstance(com.quaralio.lane.domain.repository.AuthRepository authRepository, com.quaralio.lane.domain.repository.UserRepository userRepository, kotlinx.serialization.json.Json json) {
    return new LoginViewModel(authRepository, userRepository, json);
  }
}
