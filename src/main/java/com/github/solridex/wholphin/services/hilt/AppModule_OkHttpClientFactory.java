/*
 * Gives the Dagger graph the base OkHttpClient from AppModule.okHttpClient. The factory has no
 * inputs, so create returns one shared instance, held in a holder class that is built on first
 * use.
 */
package com.github.solridex.wholphin.services.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return okHttpClient();
  }

  public static AppModule_OkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient okHttpClient() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.okHttpClient());
  }

  private static final class InstanceHolder {
    static final AppModule_OkHttpClientFactory INSTANCE = new AppModule_OkHttpClientFactory();
  }
}
