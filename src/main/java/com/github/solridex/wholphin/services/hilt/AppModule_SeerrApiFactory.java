/*
 * Gives the Dagger graph a SeerrApi that AppModule.seerrApi builds from an OkHttpClient. get
 * resolves the client provider on each call, create only stores it, and the static seerrApi
 * rejects a null result.
 */
package com.github.solridex.wholphin.services.hilt;

import com.github.solridex.wholphin.services.SeerrApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_SeerrApiFactory implements Factory<SeerrApi> {
  /**
   * The component decides which OkHttpClient binding arrives here.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private AppModule_SeerrApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SeerrApi get() {
    return seerrApi(okHttpClientProvider.get());
  }

  public static AppModule_SeerrApiFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_SeerrApiFactory(okHttpClientProvider);
  }

  public static SeerrApi seerrApi(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.seerrApi(okHttpClient));
  }
}
