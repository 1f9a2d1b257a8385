/*
 * Builds GenreViewModel from four provider-supplied services plus two caller values, an item UUID
 * and a list of item kinds to include. It has no Factory interface because those two values must
 * come from the caller at creation time. create stores the providers, get resolves all four on
 * each call and appends the caller values, and newInstance calls the constructor.
 */
package com.github.solridex.wholphin.ui.components;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.services.ImageUrlService;
import com.github.solridex.wholphin.services.NavigationManager;

import dagger.internal.Provider;

import java.util.List;
import java.util.UUID;

import org.jellyfin.sdk.api.client.ApiClient;
import org.jellyfin.sdk.model.api.BaseItemKind;

public final class GenreViewModel_Factory {
  private final Provider<ApiClient> apiProvider;

  private final Provider<ImageUrlService> imageUrlServiceProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Private, so create is the only entry point, and it passes the four providers in field order.
   */
  private GenreViewModel_Factory(Provider<ApiClient> apiProvider,
      Provider<ImageUrlService> imageUrlServiceProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.apiProvider = apiProvider;
    this.imageUrlServiceProvider = imageUrlServiceProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Neither argument is checked here, so itemId and includeItemTypes reach the constructor exactly
   * as given.
   */
  public GenreViewModel get(UUID itemId, List<? extends BaseItemKind> includeItemTypes) {
    return newInstance(apiProvider.get(), imageUrlServiceProvider.get(), serverRepositoryProvider.get(), navigationManagerProvider.get(), itemId, includeItemTypes);
  }

  public static GenreViewModel_Factory create(Provider<ApiClient> apiProvider,
      Provider<ImageUrlService> imageUrlServiceProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new GenreViewModel_Factory(apiProvider, imageUrlServiceProvider, serverRepositoryProvider, navigationManagerProvider);
  }

  /**
   * The injected services come first, then itemId and includeItemTypes, matching the constructor
   * order.
   */
  public static GenreViewModel newInstance(ApiClient api, ImageUrlService imageUrlService,
      ServerRepository serverRepository, NavigationManager navigationManager, UUID itemId,
      List<? extends BaseItemKind> includeItemTypes) {
    return new GenreViewModel(api, imageUrlService, serverRepository, navigationManager, itemId, includeItemTypes);
  }
}
