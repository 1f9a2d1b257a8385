/*
 * Builds PersonViewModel instances for Dagger from providers of the Jellyfin ApiClient,
 * NavigationManager, FavoriteWatchManager and SeerrService. The private constructor only stores
 * the providers and is reached through create(). get() asks each provider for a value and passes
 * the four to newInstance, which calls the PersonViewModel constructor, so every get() gives a new
 * view model.
 */
package com.github.solridex.wholphin.ui.detail;

import com.github.solridex.wholphin.services.FavoriteWatchManager;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.SeerrService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PersonViewModel_Factory implements Factory<PersonViewModel> {
  private final Provider<ApiClient> apiProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<FavoriteWatchManager> favoriteWatchManagerProvider;

  private final Provider<SeerrService> seerrServiceProvider;

  private PersonViewModel_Factory(Provider<ApiClient> apiProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<SeerrService> seerrServiceProvider) {
    this.apiProvider = apiProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.favoriteWatchManagerProvider = favoriteWatchManagerProvider;
    this.seerrServiceProvider = seerrServiceProvider;
  }

  @Override
  public PersonViewModel get() {
    // Values are resolved afresh on every call and passed by position in constructor order:
    // ApiClient, NavigationManager, FavoriteWatchManager, SeerrService. If any provider throws, no
    // view model is created.
    return newInstance(apiProvider.get(), navigationManagerProvider.get(), favoriteWatchManagerProvider.get(), seerrServiceProvider.get());
  }

  // Does not call the providers; resolution waits until get() runs.
  public static PersonViewModel_Factory create(Provider<ApiClient> apiProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<SeerrService> seerrServiceProvider) {
    return new PersonViewModel_Factory(apiProvider, navigationManagerProvider, favoriteWatchManagerProvider, seerrServiceProvider);
  }

  // Direct construction path that takes ready dependencies instead of providers.
  public static PersonViewModel newInstance(ApiClient api, NavigationManager navigationManager,
      FavoriteWatchManager favoriteWatchManager, SeerrService seerrService) {
    return new PersonViewModel(api, navigationManager, favoriteWatchManager, seerrService);
  }
}
