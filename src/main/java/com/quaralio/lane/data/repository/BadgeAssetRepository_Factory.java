/*
 * Dagger factory for the Singleton BadgeAssetRepository, which takes the application Context and
 * an OkHttpClient.
 */
package com.quaralio.lane.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class BadgeAssetRepository_Factory implements Factory<BadgeAssetRepository> {
  // This provider resolves to the Context binding qualified as ApplicationContext, as the
  // qualifier metadata records.
  private final dagger.internal.Provider<android.content.Context> contextProvider;
  private final dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClientProvider;
  private BadgeAssetRepository_Factory(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BadgeAssetRepository get() {
    // Each call resolves both providers and constructs a new repository; keeping one repository
    // for the app is left to the component's Singleton caching.
    return newInstance(contextProvider.get(), okHttpClientProvider.get());
  }

  public static BadgeAssetRepository_Factory create(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    return new BadgeAssetRepository_Factory(contextProvider, okHttpClientProvider);
  }

  // Arguments follow the constructor: Context first, then the client.
  public static BadgeAssetRepository newInstance(android.content.Context context, okhttp3.OkHttpClient okHttpClient) {
    return new BadgeAssetRepository(context, okHttpClient);
  }
}
