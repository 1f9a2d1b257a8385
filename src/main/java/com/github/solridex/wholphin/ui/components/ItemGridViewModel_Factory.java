/*
 * Builds ItemGridViewModel instances that combine injected services with a Destination.ItemGrid
 * known only at call time. It stores providers for the ApiClient and the NavigationManager. When
 * get is called, it pulls a value from each provider and passes them with the destination to
 * newInstance, which calls the constructor.
 */
package com.github.solridex.wholphin.ui.components;

import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.ui.nav.Destination;

import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ItemGridViewModel_Factory {
  private final Provider<ApiClient> apiProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private ItemGridViewModel_Factory(Provider<ApiClient> apiProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.apiProvider = apiProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  // The providers are read on every call, so whether two view models share one ApiClient depends
  // on how that provider is scoped.
  public ItemGridViewModel get(Destination.ItemGrid destination) {
    return newInstance(apiProvider.get(), navigationManagerProvider.get(), destination);
  }

  public static ItemGridViewModel_Factory create(Provider<ApiClient> apiProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new ItemGridViewModel_Factory(apiProvider, navigationManagerProvider);
  }

  public static ItemGridViewModel newInstance(ApiClient api, NavigationManager navigationManager,
      Destination.ItemGrid destination) {
    return new ItemGridViewModel(api, navigationManager, destination);
  }
}
