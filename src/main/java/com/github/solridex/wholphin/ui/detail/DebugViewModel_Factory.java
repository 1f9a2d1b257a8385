/*
 * Constructs DebugViewModel for Dagger from four providers: the server repository, the item
 * playback DAO, and the Jellyfin SDK ClientInfo and DeviceInfo models. create() captures the
 * providers in a private instance. get() pulls one value from each provider and forwards them to
 * newInstance, which calls the DebugViewModel constructor, so each call yields a new view model.
 */
package com.github.solridex.wholphin.ui.detail;

import com.github.solridex.wholphin.data.ItemPlaybackDao;
import com.github.solridex.wholphin.data.ServerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jellyfin.sdk.model.ClientInfo;
import org.jellyfin.sdk.model.DeviceInfo;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DebugViewModel_Factory implements Factory<DebugViewModel> {
  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<ItemPlaybackDao> itemPlaybackDaoProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  // Field and parameter order mirror the DebugViewModel constructor, which get() relies on when it
  // passes values by position.
  private DebugViewModel_Factory(Provider<ServerRepository> serverRepositoryProvider,
      Provider<ItemPlaybackDao> itemPlaybackDaoProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.itemPlaybackDaoProvider = itemPlaybackDaoProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public DebugViewModel get() {
    // All four providers are queried on every call, in the order repository, DAO, ClientInfo,
    // DeviceInfo. An exception from any of them stops construction.
    return newInstance(serverRepositoryProvider.get(), itemPlaybackDaoProvider.get(), clientInfoProvider.get(), deviceInfoProvider.get());
  }

  // Static entry point, needed because the constructor is private.
  public static DebugViewModel_Factory create(
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<ItemPlaybackDao> itemPlaybackDaoProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new DebugViewModel_Factory(serverRepositoryProvider, itemPlaybackDaoProvider, clientInfoProvider, deviceInfoProvider);
  }

  public static DebugViewModel newInstance(ServerRepository serverRepository,
      ItemPlaybackDao itemPlaybackDao, ClientInfo clientInfo, DeviceInfo deviceInfo) {
    return new DebugViewModel(serverRepository, itemPlaybackDao, clientInfo, deviceInfo);
  }
}
