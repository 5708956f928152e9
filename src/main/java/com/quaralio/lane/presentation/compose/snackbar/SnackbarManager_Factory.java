/*
 * Dagger factory for the singleton-scoped SnackbarManager, which takes no dependencies. get and
 * newInstance each construct a new manager, while create always returns the one shared factory.
 */
package com.quaralio.lane.presentation.compose.snackbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SnackbarManager_Factory implements Factory<SnackbarManager> {
  @Override
  public SnackbarManager get() {
    return newInstance();
  }

  public static SnackbarManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnackbarManager newInstance() {
    return new SnackbarManager();
  }

  /**
   * The shared factory is created when create first reads INSTANCE, since Java initialises this
   * holder class on that first access.
   */
  public static final class InstanceHolder {
    static final SnackbarManager_Factory INSTANCE = new SnackbarManager_Factory();
  }
}
