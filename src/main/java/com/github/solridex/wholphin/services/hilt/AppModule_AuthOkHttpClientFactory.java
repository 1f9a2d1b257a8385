/*
 * Gives the Dagger graph an OkHttpClient made by AppModule.authOkHttpClient from four inputs: the
 * server repository, a base OkHttpClient, the client info and the device info. create only stores
 * the four providers. get resolves each one and passes the values on in the module method's
 * parameter order, and the static authOkHttpClient takes the values directly.
 */
package com.github.solridex.wholphin.services.hilt;

import com.github.solridex.wholphin.data.ServerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import org.jellyfin.sdk.model.ClientInfo;
import org.jellyfin.sdk.model.DeviceInfo;

public final class AppModule_AuthOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private AppModule_AuthOkHttpClientFactory(Provider<ServerRepository> serverRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every get resolves all four providers again and calls the module again, so the component
    // decides whether the client is shared, not this class.
    return authOkHttpClient(serverRepositoryProvider.get(), okHttpClientProvider.get(), clientInfoProvider.get(), deviceInfoProvider.get());
  }

  public static AppModule_AuthOkHttpClientFactory create(Provider<ServerRepository> serverRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new AppModule_AuthOkHttpClientFactory(serverRepositoryProvider, okHttpClientProvider, clientInfoProvider, deviceInfoProvider);
  }

  public static OkHttpClient authOkHttpClient(ServerRepository serverRepository, OkHttpClient okHttpClient, ClientInfo clientInfo, DeviceInfo deviceInfo) {
    // A null result throws here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.authOkHttpClient(serverRepository, okHttpClient, clientInfo, deviceInfo));
  }
}
