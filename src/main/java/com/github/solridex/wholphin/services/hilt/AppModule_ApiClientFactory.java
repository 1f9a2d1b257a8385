/*
 * Gives the Dagger graph an ApiClient: get takes a Jellyfin from its provider and passes it to
 * AppModule.apiClient, and the static apiClient does the same for a caller that already holds one.
 */
package com.github.solridex.wholphin.services.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.jellyfin.sdk.Jellyfin;
import org.jellyfin.sdk.api.client.ApiClient;

public final class AppModule_ApiClientFactory implements Factory<ApiClient> {
  private final Provider<Jellyfin> jellyfinProvider;

  private AppModule_ApiClientFactory(Provider<Jellyfin> jellyfinProvider) {
    this.jellyfinProvider = jellyfinProvider;
  }

  @Override
  public ApiClient get() {
    // Each call resolves the provider and calls the module again, and a null from the module
    // throws.
    return apiClient(jellyfinProvider.get());
  }

  public static AppModule_ApiClientFactory create(Provider<Jellyfin> jellyfinProvider) {
    return new AppModule_ApiClientFactory(jellyfinProvider);
  }

  public static ApiClient apiClient(Jellyfin jellyfin) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.apiClient(jellyfin));
  }
}
