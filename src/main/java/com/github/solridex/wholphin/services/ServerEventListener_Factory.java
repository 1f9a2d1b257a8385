/*
 * Builds ServerEventListener from three providers: a Context, a Jellyfin ApiClient and a
 * ServerRepository. create() stores the providers. Each get() resolves them and passes them
 * through newInstance to the ServerEventListener constructor in the order context, api,
 * repository.
 */
package com.github.solridex.wholphin.services;

import android.content.Context;

import com.github.solridex.wholphin.data.ServerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

public final class ServerEventListener_Factory implements Factory<ServerEventListener> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private ServerEventListener_Factory(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<ServerRepository> serverRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
  }

  @Override
  public ServerEventListener get() {
    // All three lookups happen per call, so each listener built here receives whatever its
    // providers return at that moment.
    return newInstance(contextProvider.get(), apiProvider.get(), serverRepositoryProvider.get());
  }

  public static ServerEventListener_Factory create(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<ServerRepository> serverRepositoryProvider) {
    return new ServerEventListener_Factory(contextProvider, apiProvider, serverRepositoryProvider);
  }

  /**
   * Accepts already resolved dependencies and calls the constructor directly, bypassing the
   * providers.
   */
  public static ServerEventListener newInstance(Context context, ApiClient api,
      ServerRepository serverRepository) {
    return new ServerEventListener(context, api, serverRepository);
  }
}
