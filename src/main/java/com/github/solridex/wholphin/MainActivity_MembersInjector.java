/*
 * Sets fifteen dependency fields on a MainActivity under Dagger's MembersInjector contract. The
 * static create method takes one provider per dependency and builds an injector that keeps the
 * providers rather than the objects they yield. Each injectMembers call asks every provider for a
 * value, in a fixed order, and passes it to a static setter that writes one field of the activity
 * directly. The setters are public and static, so a caller can also set a single field without
 * going through the injector.
 */
package com.github.solridex.wholphin;

import androidx.datastore.core.DataStore;

import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.DatePlayedInvalidationService;
import com.github.solridex.wholphin.services.ImageUrlService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.PlaybackLifecycleObserver;
import com.github.solridex.wholphin.services.RefreshRateService;
import com.github.solridex.wholphin.services.ScreensaverService;
import com.github.solridex.wholphin.services.ServerEventListener;
import com.github.solridex.wholphin.services.SetupNavigationManager;
import com.github.solridex.wholphin.services.SuggestionsSchedulerService;
import com.github.solridex.wholphin.services.UpdateChecker;
import com.github.solridex.wholphin.services.UserSwitchListener;
import com.github.solridex.wholphin.services.tvprovider.TvProviderSchedulerService;

import dagger.MembersInjector;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * One provider per MainActivity field. All of them are final and set once in the constructor,
   * and none is asked for a value until injectMembers runs, so building the injector creates no
   * dependency objects.
   */
  private final Provider<DataStore<AppPreferences>> userPreferencesDataStoreProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SetupNavigationManager> setupNavigationManagerProvider;

  private final Provider<UpdateChecker> updateCheckerProvider;

  private final Provider<PlaybackLifecycleObserver> playbackLifecycleObserverProvider;

  private final Provider<ImageUrlService> imageUrlServiceProvider;

  private final Provider<RefreshRateService> refreshRateServiceProvider;

  private final Provider<UserSwitchListener> userSwitchListenerProvider;

  private final Provider<TvProviderSchedulerService> tvProviderSchedulerServiceProvider;

  private final Provider<SuggestionsSchedulerService> suggestionsSchedulerServiceProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private final Provider<ServerEventListener> serverEventListenerProvider;

  private final Provider<DatePlayedInvalidationService> datePlayedInvalidationServiceProvider;

  private final Provider<ScreensaverService> screensaverServiceProvider;

  /**
   * The constructor is private, so create is the only way to build an injector. Each parameter has
   * a distinct generic provider type, so passing two arguments in the wrong order fails to compile
   * rather than wiring the wrong object into a field.
   */
  private MainActivity_MembersInjector(
      Provider<DataStore<AppPreferences>> userPreferencesDataStoreProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SetupNavigationManager> setupNavigationManagerProvider,
      Provider<UpdateChecker> updateCheckerProvider,
      Provider<PlaybackLifecycleObserver> playbackLifecycleObserverProvider,
      Provider<ImageUrlService> imageUrlServiceProvider,
      Provider<RefreshRateService> refreshRateServiceProvider,
      Provider<UserSwitchListener> userSwitchListenerProvider,
      Provider<TvProviderSchedulerService> tvProviderSchedulerServiceProvider,
      Provider<SuggestionsSchedulerService> suggestionsSchedulerServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<ServerEventListener> serverEventListenerProvider,
      Provider<DatePlayedInvalidationService> datePlayedInvalidationServiceProvider,
      Provider<ScreensaverService> screensaverServiceProvider) {
    // The providers are stored as given, with no null checks. A null provider only shows up as a
    // NullPointerException when injectMembers calls get on it.
    this.userPreferencesDataStoreProvider = userPreferencesDataStoreProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.setupNavigationManagerProvider = setupNavigationManagerProvider;
    this.updateCheckerProvider = updateCheckerProvider;
    this.playbackLifecycleObserverProvider = playbackLifecycleObserverProvider;
    this.imageUrlServiceProvider = imageUrlServiceProvider;
    this.refreshRateServiceProvider = refreshRateServiceProvider;
    this.userSwitchListenerProvider = userSwitchListenerProvider;
    this.tvProviderSchedulerServiceProvider = tvProviderSchedulerServiceProvider;
    this.suggestionsSchedulerServiceProvider = suggestionsSchedulerServiceProvider;
    this.backdropServiceProvider = backdropServiceProvider;
    this.serverEventListenerProvider = serverEventListenerProvider;
    this.datePlayedInvalidationServiceProvider = datePlayedInvalidationServiceProvider;
    this.screensaverServiceProvider = screensaverServiceProvider;
  }

  /**
   * The instance is already constructed when this runs. Its fields keep whatever values they had
   * until the matching setter below writes them.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are filled top to bottom in this order. If a provider's get throws, the fields above
    // it keep their new values and the fields below keep their old ones. Every call asks each
    // provider anew, so whether the activity receives a fresh or a shared object depends on the
    // provider, not on this class.
    injectUserPreferencesDataStore(instance, userPreferencesDataStoreProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectSetupNavigationManager(instance, setupNavigationManagerProvider.get());
    injectUpdateChecker(instance, updateCheckerProvider.get());
    injectPlaybackLifecycleObserver(instance, playbackLifecycleObserverProvider.get());
    injectImageUrlService(instance, imageUrlServiceProvider.get());
    injectRefreshRateService(instance, refreshRateServiceProvider.get());
    injectUserSwitchListener(instance, userSwitchListenerProvider.get());
    injectTvProviderSchedulerService(instance, tvProviderSchedulerServiceProvider.get());
    injectSuggestionsSchedulerService(instance, suggestionsSchedulerServiceProvider.get());
    injectBackdropService(instance, backdropServiceProvider.get());
    injectServerEventListener(instance, serverEventListenerProvider.get());
    injectDatePlayedInvalidationService(instance, datePlayedInvalidationServiceProvider.get());
    injectScreensaverService(instance, screensaverServiceProvider.get());
  }

  /**
   * The static factory takes the same fifteen providers in the same order as the constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DataStore<AppPreferences>> userPreferencesDataStoreProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SetupNavigationManager> setupNavigationManagerProvider,
      Provider<UpdateChecker> updateCheckerProvider,
      Provider<PlaybackLifecycleObserver> playbackLifecycleObserverProvider,
      Provider<ImageUrlService> imageUrlServiceProvider,
      Provider<RefreshRateService> refreshRateServiceProvider,
      Provider<UserSwitchListener> userSwitchListenerProvider,
      Provider<TvProviderSchedulerService> tvProviderSchedulerServiceProvider,
      Provider<SuggestionsSchedulerService> suggestionsSchedulerServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<ServerEventListener> serverEventListenerProvider,
      Provider<DatePlayedInvalidationService> datePlayedInvalidationServiceProvider,
      Provider<ScreensaverService> screensaverServiceProvider) {
    // The injector is returned typed as the MembersInjector interface, so callers depend only on
    // injectMembers and not on this concrete class.
    return new MainActivity_MembersInjector(userPreferencesDataStoreProvider, okHttpClientProvider, navigationManagerProvider, setupNavigationManagerProvider, updateCheckerProvider, playbackLifecycleObserverProvider, imageUrlServiceProvider, refreshRateServiceProvider, userSwitchListenerProvider, tvProviderSchedulerServiceProvider, suggestionsSchedulerServiceProvider, backdropServiceProvider, serverEventListenerProvider, datePlayedInvalidationServiceProvider, screensaverServiceProvider);
  }

  /**
   * Each setter writes its value straight into a MainActivity field without checks, so a null
   * argument leaves that field null. These direct writes need the fields to be visible from this
   * package, which means none of them can be private.
   */
  public static void injectUserPreferencesDataStore(MainActivity instance,
      DataStore<AppPreferences> userPreferencesDataStore) {
    instance.userPreferencesDataStore = userPreferencesDataStore;
  }

  public static void injectOkHttpClient(MainActivity instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectNavigationManager(MainActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectSetupNavigationManager(MainActivity instance,
      SetupNavigationManager setupNavigationManager) {
    instance.setupNavigationManager = setupNavigationManager;
  }

  public static void injectUpdateChecker(MainActivity instance, UpdateChecker updateChecker) {
    instance.updateChecker = updateChecker;
  }

  public static void injectPlaybackLifecycleObserver(MainActivity instance,
      PlaybackLifecycleObserver playbackLifecycleObserver) {
    instance.playbackLifecycleObserver = playbackLifecycleObserver;
  }

  public static void injectImageUrlService(MainActivity instance,
      ImageUrlService imageUrlService) {
    instance.imageUrlService = imageUrlService;
  }

  public static void injectRefreshRateService(MainActivity instance,
      RefreshRateService refreshRateService) {
    instance.refreshRateService = refreshRateService;
  }

  public static void injectUserSwitchListener(MainActivity instance,
      UserSwitchListener userSwitchListener) {
    instance.userSwitchListener = userSwitchListener;
  }

  public static void injectTvProviderSchedulerService(MainActivity instance,
      TvProviderSchedulerService tvProviderSchedulerService) {
    instance.tvProviderSchedulerService = tvProviderSchedulerService;
  }

  public static void injectSuggestionsSchedulerService(MainActivity instance,
      SuggestionsSchedulerService suggestionsSchedulerService) {
    instance.suggestionsSchedulerService = suggestionsSchedulerService;
  }

  public static void injectBackdropService(MainActivity instance,
      BackdropService backdropService) {
    instance.backdropService = backdropService;
  }

  public static void injectServerEventListener(MainActivity instance,
      ServerEventListener serverEventListener) {
    instance.serverEventListener = serverEventListener;
  }

  public static void injectDatePlayedInvalidationService(MainActivity instance,
      DatePlayedInvalidationService datePlayedInvalidationService) {
    instance.datePlayedInvalidationService = datePlayedInvalidationService;
  }

  /**
   * This is the last setter in the injectMembers sequence, so a failure in any earlier provider
   * leaves this field with its previous value.
   */
  public static void injectScreensaverService(MainActivity instance,
      ScreensaverService screensaverService) {
    instance.screensaverService = screensaverService;
  }
}
