/*
 * Produces a Coil ImageLoader from the application Context and an OkHttpClient. Both are taken
 * from providers each time get() runs and passed to AppModule.provideImageLoader.
 */
package com.quaralio.lane.app.di;

import coil3.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class AppModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final dagger.internal.Provider<android.content.Context> contextProvider;
  // This is the same OkHttpClient key that NetworkModule_ProvideOkHttpClientFactory supplies, so
  // changing that binding changes what this loader is built with.
  private final dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClientProvider;
  private AppModule_ProvideImageLoaderFactory(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ImageLoader get() {
    // Java evaluates arguments left to right, so the Context is resolved before the client; if the
    // first provider throws, the second is never asked.
    return provideImageLoader(contextProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvideImageLoaderFactory create(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideImageLoaderFactory(contextProvider, okHttpClientProvider);
  }

  public static ImageLoader provideImageLoader(android.content.Context context, okhttp3.OkHttpClient okHttpClient) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideImageLoader(context, okHttpClient));
  }
}
