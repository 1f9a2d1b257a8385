/*
 * Builds DiscoverPersonViewModel instances from four injected providers and a DiscoverItem given
 * on each call. create stores the providers, and get resolves each one and passes the results,
 * together with the item, to newInstance, which calls the constructor. Because get needs the item,
 * the class is reached through DiscoverPersonViewModel_Factory_Impl rather than as a Dagger
 * Factory.
 */
package com.github.solridex.wholphin.ui.detail.discover;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.data.model.DiscoverItem;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.SeerrService;

import dagger.internal.Provider;

public final class DiscoverPersonViewModel_Factory {
  /**
   * Unlike the movie and series factories, this one holds no ApiClient or Context provider; only
   * these four services are injected.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<SeerrService> seerrServiceProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private DiscoverPersonViewModel_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<SeerrService> seerrServiceProvider,
      Provider<BackdropService> backdropServiceProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.seerrServiceProvider = seerrServiceProvider;
    this.backdropServiceProvider = backdropServiceProvider;
  }

  public DiscoverPersonViewModel get(DiscoverItem item) {
    // All four providers are queried on every call, so two calls create two separate view models
    // even when the item is the same.
    return newInstance(navigationManagerProvider.get(), serverRepositoryProvider.get(), seerrServiceProvider.get(), backdropServiceProvider.get(), item);
  }

  public static DiscoverPersonViewModel_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<SeerrService> seerrServiceProvider,
      Provider<BackdropService> backdropServiceProvider) {
    return new DiscoverPersonViewModel_Factory(navigationManagerProvider, serverRepositoryProvider, seerrServiceProvider, backdropServiceProvider);
  }

  /**
   * Calls the constructor directly with resolved dependencies. The parameter order must match the
   * DiscoverPersonViewModel constructor, with the item last.
   */
  public static DiscoverPersonViewModel newInstance(NavigationManager navigationManager,
      ServerRepository serverRepository, SeerrService seerrService,
      BackdropService backdropService, DiscoverItem item) {
    return new DiscoverPersonViewModel(navigationManager, serverRepository, seerrService, backdropService, item);
  }
}
