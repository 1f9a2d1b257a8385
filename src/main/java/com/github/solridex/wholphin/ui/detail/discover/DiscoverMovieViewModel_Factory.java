/*
 * Builds DiscoverMovieViewModel instances from seven injected providers plus a DiscoverItem that
 * the caller supplies at build time. Because get needs that item argument, the class implements no
 * Dagger Factory interface; DiscoverMovieViewModel_Factory_Impl wraps it to serve the view model's
 * own Factory. create only stores the providers, and each get resolves them and forwards
 * everything to newInstance.
 */
package com.github.solridex.wholphin.ui.detail.discover;

import android.content.Context;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.data.model.DiscoverItem;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.SeerrServerRepository;
import com.github.solridex.wholphin.services.SeerrService;

import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

public final class DiscoverMovieViewModel_Factory {
  /**
   * These providers cover only the injected parameters. The DiscoverItem is not among them because
   * it changes with each call.
   */
  private final Provider<ApiClient> apiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<SeerrService> seerrServiceProvider;

  private final Provider<SeerrServerRepository> seerrServerRepositoryProvider;

  private DiscoverMovieViewModel_Factory(Provider<ApiClient> apiProvider,
      Provider<Context> contextProvider, Provider<NavigationManager> navigationManagerProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<SeerrService> seerrServiceProvider,
      Provider<SeerrServerRepository> seerrServerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.backdropServiceProvider = backdropServiceProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.seerrServiceProvider = seerrServiceProvider;
    this.seerrServerRepositoryProvider = seerrServerRepositoryProvider;
  }

  public DiscoverMovieViewModel get(DiscoverItem item) {
    // Each call resolves all seven providers afresh and appends the caller's item last, matching
    // the constructor. Two calls with the same item still produce two distinct view models.
    return newInstance(apiProvider.get(), contextProvider.get(), navigationManagerProvider.get(), backdropServiceProvider.get(), serverRepositoryProvider.get(), seerrServiceProvider.get(), seerrServerRepositoryProvider.get(), item);
  }

  public static DiscoverMovieViewModel_Factory create(Provider<ApiClient> apiProvider,
      Provider<Context> contextProvider, Provider<NavigationManager> navigationManagerProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<SeerrService> seerrServiceProvider,
      Provider<SeerrServerRepository> seerrServerRepositoryProvider) {
    // Storing the providers here does not touch them, so a provider that would fail is not
    // detected until get runs.
    return new DiscoverMovieViewModel_Factory(apiProvider, contextProvider, navigationManagerProvider, backdropServiceProvider, serverRepositoryProvider, seerrServiceProvider, seerrServerRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies plus the item and calls the constructor directly. The
   * argument order must stay in step with the DiscoverMovieViewModel parameters, with the item
   * last.
   */
  public static DiscoverMovieViewModel newInstance(ApiClient api, Context context,
      NavigationManager navigationManager, BackdropService backdropService,
      ServerRepository serverRepository, SeerrService seerrService,
      SeerrServerRepository seerrServerRepository, DiscoverItem item) {
    return new DiscoverMovieViewModel(api, context, navigationManager, backdropService, serverRepository, seerrService, seerrServerRepository, item);
  }
}
