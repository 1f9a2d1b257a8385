/*
 * Gives the Dagger graph a CoroutineContextApiClientFactory that AppModule.okHttpFactory builds
 * from an OkHttpClient; the Jellyfin factory takes this value as its first input. get resolves the
 * client provider on each call, and the static okHttpFactory rejects a null result.
 */
package com.github.solridex.wholphin.services.hilt;

import com.github.solridex.wholphin.util.CoroutineContextApiClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_OkHttpFactoryFactory implements Factory<CoroutineContextApiClientFactory> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private AppModule_OkHttpFactoryFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CoroutineContextApiClientFactory get() {
    // Nothing is cached here, so each call builds through the module again.
    return okHttpFactory(okHttpClientProvider.get());
  }

  public static AppModule_OkHttpFactoryFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_OkHttpFactoryFactory(okHttpClientProvider);
  }

  public static CoroutineContextApiClientFactory okHttpFactory(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.okHttpFactory(okHttpClient));
  }
}
