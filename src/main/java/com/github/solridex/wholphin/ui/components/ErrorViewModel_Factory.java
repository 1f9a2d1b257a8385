/*
 * Builds ErrorViewModel from four injected values: Context, ApiClient, ClientInfo and DeviceInfo.
 * Unlike the assisted factories, it implements Factory, because no caller-supplied arguments are
 * needed. Each get reads all four providers once and passes the results to the constructor through
 * newInstance.
 */
package com.github.solridex.wholphin.ui.components;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;
import org.jellyfin.sdk.model.ClientInfo;
import org.jellyfin.sdk.model.DeviceInfo;

public final class ErrorViewModel_Factory implements Factory<ErrorViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private ErrorViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public ErrorViewModel get() {
    return newInstance(contextProvider.get(), apiProvider.get(), clientInfoProvider.get(), deviceInfoProvider.get());
  }

  /**
   * This is the only way to obtain the factory, since the constructor is private. The providers
   * are stored and are not called until get.
   */
  public static ErrorViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new ErrorViewModel_Factory(contextProvider, apiProvider, clientInfoProvider, deviceInfoProvider);
  }

  /**
   * Skips the providers when all four values are already resolved.
   */
  public static ErrorViewModel newInstance(Context context, ApiClient api, ClientInfo clientInfo,
      DeviceInfo deviceInfo) {
    return new ErrorViewModel(context, api, clientInfo, deviceInfo);
  }
}
