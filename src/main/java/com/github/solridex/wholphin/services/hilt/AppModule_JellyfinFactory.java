/*
 * Gives the Dagger graph the Jellyfin instance that AppModule.jellyfin builds from four inputs: a
 * CoroutineContextApiClientFactory, the Context, the client info and the device info. create
 * stores the four providers. get resolves them and calls the static jellyfin, which passes the
 * values to the module in that order and rejects a null result. The ApiClient factory takes its
 * Jellyfin from this binding.
 */
package com.github.solridex.wholphin.services.hilt;

import android.content.Context;

import com.github.solridex.wholphin.util.CoroutineContextApiClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.jellyfin.sdk.Jellyfin;
import org.jellyfin.sdk.model.ClientInfo;
import org.jellyfin.sdk.model.DeviceInfo;

public final class AppModule_JellyfinFactory implements Factory<Jellyfin> {
  private final Provider<CoroutineContextApiClientFactory> okHttpFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private AppModule_JellyfinFactory(Provider<CoroutineContextApiClientFactory> okHttpFactoryProvider,
      Provider<Context> contextProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.okHttpFactoryProvider = okHttpFactoryProvider;
    this.contextProvider = contextProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public Jellyfin get() {
    // Each get resolves all four providers and calls the module again. Nothing here keeps the
    // result, so whether there is a single Jellyfin rests on the component's scoping.
    return jellyfin(okHttpFactoryProvider.get(), contextProvider.get(), clientInfoProvider.get(), deviceInfoProvider.get());
  }

  public static AppModule_JellyfinFactory create(Provider<CoroutineContextApiClientFactory> okHttpFactoryProvider,
      Provider<Context> contextProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new AppModule_JellyfinFactory(okHttpFactoryProvider, contextProvider, clientInfoProvider, deviceInfoProvider);
  }

  public static Jellyfin jellyfin(CoroutineContextApiClientFactory okHttpFactory, Context context, ClientInfo clientInfo, DeviceInfo deviceInfo) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.jellyfin(okHttpFactory, context, clientInfo, deviceInfo));
  }
}
