/*
 * Creates SeerrDiscoverViewModel objects for Dagger. The factory keeps five providers, one per
 * constructor argument, and every get call pulls a value from each and hands them to newInstance,
 * which calls the constructor. Callers obtain the factory through create, since the constructor is
 * private, and may then call get any number of times.
 */
package com.github.solridex.wholphin.ui.discover;

import android.content.Context;

import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.SeerrService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

public final class SeerrDiscoverViewModel_Factory implements Factory<SeerrDiscoverViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SeerrService> seerrServiceProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private SeerrDiscoverViewModel_Factory(Provider<Context> contextProvider,
      Provider<SeerrService> seerrServiceProvider,
      Provider<NavigationManager> navigationManagerProvider, Provider<ApiClient> apiProvider,
      Provider<BackdropService> backdropServiceProvider) {
    this.contextProvider = contextProvider;
    this.seerrServiceProvider = seerrServiceProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.apiProvider = apiProvider;
    this.backdropServiceProvider = backdropServiceProvider;
  }

  @Override
  public SeerrDiscoverViewModel get() {
    // Each get asks every provider again and always returns a new view model; whether the
    // dependencies are shared between those instances depends on the scopes behind the providers.
    return newInstance(contextProvider.get(), seerrServiceProvider.get(), navigationManagerProvider.get(), apiProvider.get(), backdropServiceProvider.get());
  }

  public static SeerrDiscoverViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SeerrService> seerrServiceProvider,
      Provider<NavigationManager> navigationManagerProvider, Provider<ApiClient> apiProvider,
      Provider<BackdropService> backdropServiceProvider) {
    return new SeerrDiscoverViewModel_Factory(contextProvider, seerrServiceProvider, navigationManagerProvider, apiProvider, backdropServiceProvider);
  }

  /**
   * Static so the view model can be built from plain values without a factory; all five parameter
   * types differ, so an argument order that does not match the constructor fails to compile.
   */
  public static SeerrDiscoverViewModel newInstance(Context context, SeerrService seerrService,
      NavigationManager navigationManager, ApiClient api, BackdropService backdropService) {
    return new SeerrDiscoverViewModel(context, seerrService, navigationManager, api, backdropService);
  }
}
