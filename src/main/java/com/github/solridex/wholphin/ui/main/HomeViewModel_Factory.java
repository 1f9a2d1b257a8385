/*
 * Creates HomeViewModel objects for Dagger from eleven providers covering the context, navigation,
 * server repository and the home screen's services. create is the only way to obtain the factory,
 * because the constructor is private, and it stores the providers unchanged. Each get then reads
 * all eleven providers in constructor order and passes the values to newInstance, which calls the
 * HomeViewModel constructor directly. No state is shared between calls apart from the stored
 * providers.
 */
package com.github.solridex.wholphin.ui.main;

import android.content.Context;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.DatePlayedService;
import com.github.solridex.wholphin.services.FavoriteWatchManager;
import com.github.solridex.wholphin.services.HomeSettingsService;
import com.github.solridex.wholphin.services.MediaManagementService;
import com.github.solridex.wholphin.services.MediaReportService;
import com.github.solridex.wholphin.services.NavDrawerService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.UserPreferencesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Providers are stored instead of values, so nothing is resolved until get runs, and each get
   * resolves every dependency again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<MediaReportService> mediaReportServiceProvider;

  private final Provider<NavDrawerService> navDrawerServiceProvider;

  private final Provider<HomeSettingsService> homeSettingsServiceProvider;

  private final Provider<FavoriteWatchManager> favoriteWatchManagerProvider;

  private final Provider<DatePlayedService> datePlayedServiceProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private final Provider<UserPreferencesService> userPreferencesServiceProvider;

  private final Provider<MediaManagementService> mediaManagementServiceProvider;

  /**
   * Private so outside code goes through create; parameters are assigned one to one with no
   * checks, so a null provider only fails, with a NullPointerException, once get is called.
   */
  private HomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<MediaReportService> mediaReportServiceProvider,
      Provider<NavDrawerService> navDrawerServiceProvider,
      Provider<HomeSettingsService> homeSettingsServiceProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<DatePlayedService> datePlayedServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider) {
    this.contextProvider = contextProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.mediaReportServiceProvider = mediaReportServiceProvider;
    this.navDrawerServiceProvider = navDrawerServiceProvider;
    this.homeSettingsServiceProvider = homeSettingsServiceProvider;
    this.favoriteWatchManagerProvider = favoriteWatchManagerProvider;
    this.datePlayedServiceProvider = datePlayedServiceProvider;
    this.backdropServiceProvider = backdropServiceProvider;
    this.userPreferencesServiceProvider = userPreferencesServiceProvider;
    this.mediaManagementServiceProvider = mediaManagementServiceProvider;
  }

  @Override
  public HomeViewModel get() {
    // Reads the providers in the order the constructor declares them; because the eleven types all
    // differ, swapping two of these calls would be a compile error rather than a silent miswiring.
    // Each call returns a new HomeViewModel, while whether the services themselves are new or
    // shared is decided by the scopes behind the providers.
    return newInstance(contextProvider.get(), navigationManagerProvider.get(), serverRepositoryProvider.get(), mediaReportServiceProvider.get(), navDrawerServiceProvider.get(), homeSettingsServiceProvider.get(), favoriteWatchManagerProvider.get(), datePlayedServiceProvider.get(), backdropServiceProvider.get(), userPreferencesServiceProvider.get(), mediaManagementServiceProvider.get());
  }

  /**
   * Wraps the eleven providers without calling any of them, so building the factory resolves no
   * service.
   */
  public static HomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<MediaReportService> mediaReportServiceProvider,
      Provider<NavDrawerService> navDrawerServiceProvider,
      Provider<HomeSettingsService> homeSettingsServiceProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<DatePlayedService> datePlayedServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider) {
    return new HomeViewModel_Factory(contextProvider, navigationManagerProvider, serverRepositoryProvider, mediaReportServiceProvider, navDrawerServiceProvider, homeSettingsServiceProvider, favoriteWatchManagerProvider, datePlayedServiceProvider, backdropServiceProvider, userPreferencesServiceProvider, mediaManagementServiceProvider);
  }

  /**
   * Builds the view model straight from ready values, letting code that already holds the services
   * skip the providers; no checks or conversions happen here beyond the constructor call.
   */
  public static HomeViewModel newInstance(Context context, NavigationManager navigationManager,
      ServerRepository serverRepository, MediaReportService mediaReportService,
      NavDrawerService navDrawerService, HomeSettingsService homeSettingsService,
      FavoriteWatchManager favoriteWatchManager, DatePlayedService datePlayedService,
      BackdropService backdropService, UserPreferencesService userPreferencesService,
      MediaManagementService mediaManagementService) {
    return new HomeViewModel(context, navigationManager, serverRepository, mediaReportService, navDrawerService, homeSettingsService, favoriteWatchManager, datePlayedService, backdropService, userPreferencesService, mediaManagementService);
  }
}
