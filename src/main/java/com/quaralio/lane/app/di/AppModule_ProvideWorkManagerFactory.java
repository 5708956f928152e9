/*
 * Obtains WorkManager for the graph by passing the application Context from its provider to
 * AppModule.provideWorkManager on every get() call.
 */
package com.quaralio.lane.app.di;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class AppModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  // The metadata qualifies this with ApplicationContext, so the Context passed on is the
  // application's, not an Activity's, and it outlives any screen.
  private final dagger.internal.Provider<android.content.Context> contextProvider;
  private AppModule_ProvideWorkManagerFactory(dagger.internal.Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(contextProvider.get());
  }

  public static AppModule_ProvideWorkManagerFactory create(dagger.internal.Provider<android.content.Context> contextProvider) {
    return new AppModule_ProvideWorkManagerFactory(contextProvider);
  }

  public static WorkManager provideWorkManager(android.content.Context context) {
    // The binding is unscoped and this factory stores no result, so whether one WorkManager is
    // reused depends on what AppModule returns.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWorkManager(context));
  }
}
