/*
 * Builds PlaylistCreator objects from three providers: a Context, a Jellyfin ApiClient and a
 * ServerRepository. create() wraps the providers in a factory. Each get() then resolves all three
 * and hands them to newInstance, which passes them unchanged to the PlaylistCreator constructor.
 */
package com.github.solridex.wholphin.services;

import android.content.Context;

import com.github.solridex.wholphin.data.ServerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

public final class PlaylistCreator_Factory implements Factory<PlaylistCreator> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private PlaylistCreator_Factory(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<ServerRepository> serverRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
  }

  @Override
  public PlaylistCreator get() {
    // Dependencies are looked up per call in the order context, api, server repository, so an
    // earlier value is never reused by a later get().
    return newInstance(contextProvider.get(), apiProvider.get(), serverRepositoryProvider.get());
  }

  public static PlaylistCreator_Factory create(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<ServerRepository> serverRepositoryProvider) {
    return new PlaylistCreator_Factory(contextProvider, apiProvider, serverRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a PlaylistCreator without going
   * through providers.
   */
  public static PlaylistCreator newInstance(Context context, ApiClient api,
      ServerRepository serverRepository) {
    return new PlaylistCreator(context, api, serverRepository);
  }
}
