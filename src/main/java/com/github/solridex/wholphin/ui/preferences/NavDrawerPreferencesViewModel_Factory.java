/*
 * Builds NavDrawerPreferencesViewModel from ten dependencies, each supplied by a Provider, so it
 * needs no caller argument and implements Factory with a plain get(). create() stores the
 * providers, get() resolves each one in field order, and newInstance passes the values by position
 * to the view model constructor. The only state is the final provider references, set once in the
 * constructor.
 */
package com.github.solridex.wholphin.ui.preferences;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.github.solridex.wholphin.data.ServerPreferencesDao;
import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.NavDrawerService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.SeerrServerRepository;
import com.github.solridex.wholphin.util.RememberTabManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

public final class NavDrawerPreferencesViewModel_Factory implements Factory<NavDrawerPreferencesViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiProvider;

  /**
   * The view model receives the DataStore object itself rather than an AppPreferences value, so
   * its reads and writes go through that store.
   */
  private final Provider<DataStore<AppPreferences>> preferenceDataStoreProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private final Provider<RememberTabManager> rememberTabManagerProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<NavDrawerService> navDrawerServiceProvider;

  private final Provider<ServerPreferencesDao> serverPreferencesDaoProvider;

  /**
   * This is the last argument in every call path below.
   */
  private final Provider<SeerrServerRepository> seerrServerRepositoryProvider;

  /**
   * Private; create() is the only way in, and it takes the providers in the same order as the
   * fields.
   */
  private NavDrawerPreferencesViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider,
      Provider<DataStore<AppPreferences>> preferenceDataStoreProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<RememberTabManager> rememberTabManagerProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<NavDrawerService> navDrawerServiceProvider,
      Provider<ServerPreferencesDao> serverPreferencesDaoProvider,
      Provider<SeerrServerRepository> seerrServerRepositoryProvider) {
    // Only stores providers. Nothing is resolved until get(), so a failing provider fails at
    // view-model creation, not here.
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.preferenceDataStoreProvider = preferenceDataStoreProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.backdropServiceProvider = backdropServiceProvider;
    this.rememberTabManagerProvider = rememberTabManagerProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.navDrawerServiceProvider = navDrawerServiceProvider;
    this.serverPreferencesDaoProvider = serverPreferencesDaoProvider;
    this.seerrServerRepositoryProvider = seerrServerRepositoryProvider;
  }

  /**
   * Each call resolves all ten providers anew and returns a new view model; services are shared
   * only if a provider is scoped to return the same object. A provider that throws aborts the call
   * before the constructor runs.
   */
  @Override
  public NavDrawerPreferencesViewModel get() {
    return newInstance(contextProvider.get(), apiProvider.get(), preferenceDataStoreProvider.get(), navigationManagerProvider.get(), backdropServiceProvider.get(), rememberTabManagerProvider.get(), serverRepositoryProvider.get(), navDrawerServiceProvider.get(), serverPreferencesDaoProvider.get(), seerrServerRepositoryProvider.get());
  }

  /**
   * Arguments are assigned by position, so their order here must match the private constructor and
   * the fields.
   */
  public static NavDrawerPreferencesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider,
      Provider<DataStore<AppPreferences>> preferenceDataStoreProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<RememberTabManager> rememberTabManagerProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<NavDrawerService> navDrawerServiceProvider,
      Provider<ServerPreferencesDao> serverPreferencesDaoProvider,
      Provider<SeerrServerRepository> seerrServerRepositoryProvider) {
    return new NavDrawerPreferencesViewModel_Factory(contextProvider, apiProvider, preferenceDataStoreProvider, navigationManagerProvider, backdropServiceProvider, rememberTabManagerProvider, serverRepositoryProvider, navDrawerServiceProvider, serverPreferencesDaoProvider, seerrServerRepositoryProvider);
  }

  /**
   * Constructs the view model from concrete instances without touching any provider, for callers
   * that already hold them.
   */
  public static NavDrawerPreferencesViewModel newInstance(Context context, ApiClient api,
      DataStore<AppPreferences> preferenceDataStore, NavigationManager navigationManager,
      BackdropService backdropService, RememberTabManager rememberTabManager,
      ServerRepository serverRepository, NavDrawerService navDrawerService,
      ServerPreferencesDao serverPreferencesDao, SeerrServerRepository seerrServerRepository) {
    // The parameter order must track the NavDrawerPreferencesViewModel constructor; a change there
    // needs the same change here and in get().
    return new NavDrawerPreferencesViewModel(context, api, preferenceDataStore, navigationManager, backdropService, rememberTabManager, serverRepository, navDrawerService, serverPreferencesDao, seerrServerRepository);
  }
}
