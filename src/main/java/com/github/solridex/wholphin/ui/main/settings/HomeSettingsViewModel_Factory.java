/*
 * Builds HomeSettingsViewModel objects for Dagger from ten dependency providers. create stores the
 * providers in a new factory. Each get call then pulls one value from every provider and passes
 * them, in constructor order, to newInstance, which calls the constructor directly. Each get
 * therefore returns a new view model, whatever scoping the providers themselves apply. The stored
 * providers are the only state, and they never change after construction.
 */
package com.github.solridex.wholphin.ui.main.settings;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.HomeSettingsService;
import com.github.solridex.wholphin.services.NavDrawerService;
import com.github.solridex.wholphin.services.SeerrServerRepository;
import com.github.solridex.wholphin.services.UserPreferencesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.jellyfin.sdk.api.client.ApiClient;

/**
 * These warnings are silenced because the class handles raw and unchecked provider types and
 * Kotlin-internal declarations.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class HomeSettingsViewModel_Factory implements Factory<HomeSettingsViewModel> {
  // All ten provider fields are final and are read once per get call; the factory holds no other
  // state.
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<HomeSettingsService> homeSettingsServiceProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<UserPreferencesService> userPreferencesServiceProvider;

  private final Provider<NavDrawerService> navDrawerServiceProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private final Provider<SeerrServerRepository> seerrServerRepositoryProvider;

  private final Provider<DataStore<AppPreferences>> preferencesDataStoreProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  // The constructor is private, so factories are made only through create. The providers are
  // stored as given with no null check, so a null provider fails only later, when get calls it.
  private HomeSettingsViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<HomeSettingsService> homeSettingsServiceProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<NavDrawerService> navDrawerServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<SeerrServerRepository> seerrServerRepositoryProvider,
      Provider<DataStore<AppPreferences>> preferencesDataStoreProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.homeSettingsServiceProvider = homeSettingsServiceProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.userPreferencesServiceProvider = userPreferencesServiceProvider;
    this.navDrawerServiceProvider = navDrawerServiceProvider;
    this.backdropServiceProvider = backdropServiceProvider;
    this.seerrServerRepositoryProvider = seerrServerRepositoryProvider;
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public HomeSettingsViewModel get() {
    // The arguments must follow newInstance's parameter order, from Context first to the
    // CoroutineScope last. Because every parameter type differs, a misplaced provider is caught at
    // compile time.
    return newInstance(contextProvider.get(), apiProvider.get(), homeSettingsServiceProvider.get(), serverRepositoryProvider.get(), userPreferencesServiceProvider.get(), navDrawerServiceProvider.get(), backdropServiceProvider.get(), seerrServerRepositoryProvider.get(), preferencesDataStoreProvider.get(), ioScopeProvider.get());
  }

  // create does no caching. Two calls give two separate factories that share the same provider
  // objects.
  public static HomeSettingsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<HomeSettingsService> homeSettingsServiceProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<NavDrawerService> navDrawerServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<SeerrServerRepository> seerrServerRepositoryProvider,
      Provider<DataStore<AppPreferences>> preferencesDataStoreProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    return new HomeSettingsViewModel_Factory(contextProvider, apiProvider, homeSettingsServiceProvider, serverRepositoryProvider, userPreferencesServiceProvider, navDrawerServiceProvider, backdropServiceProvider, seerrServerRepositoryProvider, preferencesDataStoreProvider, ioScopeProvider);
  }

  // The ten values go straight to the HomeSettingsViewModel constructor. If that constructor's
  // parameters change, this method, get and create must change together.
  public static HomeSettingsViewModel newInstance(Context context, ApiClient api,
      HomeSettingsService homeSettingsService, ServerRepository serverRepository,
      UserPreferencesService userPreferencesService, NavDrawerService navDrawerService,
      BackdropService backdropService, SeerrServerRepository seerrServerRepository,
      DataStore<AppPreferences> preferencesDataStore, CoroutineScope ioScope) {
    return new HomeSettingsViewModel(context, api, homeSettingsService, serverRepository, userPreferencesService, navDrawerService, backdropService, seerrServerRepository, preferencesDataStore, ioScope);
  }
}
