/*
 * Creates SeerrRequestsViewModel objects for Dagger from four providers, one for each constructor
 * argument in the same order. create wraps the providers once, since the constructor is private,
 * and each later get call reads all four providers and passes their values to newInstance.
 */
package com.github.solridex.wholphin.ui.discover;

import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.SeerrServerRepository;
import com.github.solridex.wholphin.services.SeerrService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SeerrRequestsViewModel_Factory implements Factory<SeerrRequestsViewModel> {
  /**
   * The provider is kept rather than its value, so each get resolves the repository at call time.
   */
  private final Provider<SeerrServerRepository> seerrServerRepositoryProvider;

  private final Provider<SeerrService> seerrServiceProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private SeerrRequestsViewModel_Factory(
      Provider<SeerrServerRepository> seerrServerRepositoryProvider,
      Provider<SeerrService> seerrServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<BackdropService> backdropServiceProvider) {
    this.seerrServerRepositoryProvider = seerrServerRepositoryProvider;
    this.seerrServiceProvider = seerrServiceProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.backdropServiceProvider = backdropServiceProvider;
  }

  @Override
  public SeerrRequestsViewModel get() {
    // A fresh view model is built on every call; the providers decide whether the services passed
    // in are shared between those instances.
    return newInstance(seerrServerRepositoryProvider.get(), seerrServiceProvider.get(), navigationManagerProvider.get(), backdropServiceProvider.get());
  }

  public static SeerrRequestsViewModel_Factory create(
      Provider<SeerrServerRepository> seerrServerRepositoryProvider,
      Provider<SeerrService> seerrServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<BackdropService> backdropServiceProvider) {
    return new SeerrRequestsViewModel_Factory(seerrServerRepositoryProvider, seerrServiceProvider, navigationManagerProvider, backdropServiceProvider);
  }

  /**
   * Lets the view model be built from ready values with no factory; since the four parameter types
   * are all distinct, a reordered argument list would not compile.
   */
  public static SeerrRequestsViewModel newInstance(
      SeerrServerRepository seerrServerRepository, SeerrService seerrService,
      NavigationManager navigationManager, BackdropService backdropService) {
    return new SeerrRequestsViewModel(seerrServerRepository, seerrService, navigationManager, backdropService);
  }
}
