/*
 * Builds NavDrawerViewModel for Dagger from five providers: the API client, the drawer service,
 * two navigation managers and the backdrop service. create wraps them in a new factory. Each get
 * resolves every provider and passes the values to newInstance in constructor order. newInstance
 * calls the constructor directly, so each get yields a new view model.
 */
package com.github.solridex.wholphin.ui.nav;

import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.NavDrawerService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.SetupNavigationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NavDrawerViewModel_Factory implements Factory<NavDrawerViewModel> {
  // The five provider fields are final and set once; each is read once per get call.
  private final Provider<ApiClient> apiProvider;

  private final Provider<NavDrawerService> navDrawerServiceProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SetupNavigationManager> setupNavigationManagerProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  // The constructor is private, so factories come only from create. The providers are stored
  // without null checks, so a null one fails when get first calls it.
  private NavDrawerViewModel_Factory(Provider<ApiClient> apiProvider,
      Provider<NavDrawerService> navDrawerServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SetupNavigationManager> setupNavigationManagerProvider,
      Provider<BackdropService> backdropServiceProvider) {
    this.apiProvider = apiProvider;
    this.navDrawerServiceProvider = navDrawerServiceProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.setupNavigationManagerProvider = setupNavigationManagerProvider;
    this.backdropServiceProvider = backdropServiceProvider;
  }

  @Override
  public NavDrawerViewModel get() {
    // The arguments must match newInstance's order: api, drawer service, navigation manager, setup
    // navigation manager, backdrop service. The types are distinct, so a swap fails at compile
    // time.
    return newInstance(apiProvider.get(), navDrawerServiceProvider.get(), navigationManagerProvider.get(), setupNavigationManagerProvider.get(), backdropServiceProvider.get());
  }

  // create returns a new factory on every call and caches nothing.
  public static NavDrawerViewModel_Factory create(Provider<ApiClient> apiProvider,
      Provider<NavDrawerService> navDrawerServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SetupNavigationManager> setupNavigationManagerProvider,
      Provider<BackdropService> backdropServiceProvider) {
    return new NavDrawerViewModel_Factory(apiProvider, navDrawerServiceProvider, navigationManagerProvider, setupNavigationManagerProvider, backdropServiceProvider);
  }

  // The values pass unchanged to the NavDrawerViewModel constructor. Any change to that
  // constructor's parameters must also be made here, in get and in create.
  public static NavDrawerViewModel newInstance(ApiClient api, NavDrawerService navDrawerService,
      NavigationManager navigationManager, SetupNavigationManager setupNavigationManager,
      BackdropService backdropService) {
    return new NavDrawerViewModel(api, navDrawerService, navigationManager, setupNavigationManager, backdropService);
  }
}
