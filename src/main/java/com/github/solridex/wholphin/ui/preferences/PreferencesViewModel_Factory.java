/*
 * Builds PreferencesViewModel from eleven provider-backed dependencies, including the DeviceInfo
 * and ClientInfo models from the Jellyfin SDK, and implements Factory with a no-argument get().
 * create() captures the providers, get() resolves each one in field order, and newInstance calls
 * the view model constructor by position. Apart from the final provider references set in the
 * constructor, the factory holds no state.
 */
package com.github.solridex.wholphin.ui.preferences;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.ScreensaverService;
import com.github.solridex.wholphin.services.SeerrServerRepository;
import com.github.solridex.wholphin.util.RememberTabManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;
import org.jellyfin.sdk.model.ClientInfo;
import org.jellyfin.sdk.model.DeviceInfo;

public final class PreferencesViewModel_Factory implements Factory<PreferencesViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiProvider;

  /**
   * The view model gets the DataStore object itself rather than a preferences value, so it can
   * read or update AppPreferences through it.
   */
  private final Provider<DataStore<AppPreferences>> preferenceDataStoreProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private final Provider<ScreensaverService> screensaverServiceProvider;

  private final Provider<RememberTabManager> rememberTabManagerProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<SeerrServerRepository> seerrServerRepositoryProvider;

  /**
   * DeviceInfo and ClientInfo come last in every argument list; both are resolved on each call,
   * like the services.
   */
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  /**
   * Private; instances come only from create(), which passes the providers in this exact order.
   */
  private PreferencesViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider,
      Provider<DataStore<AppPreferences>> preferenceDataStoreProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<ScreensaverService> screensaverServiceProvider,
      Provider<RememberTabManager> rememberTabManagerProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<SeerrServerRepository> seerrServerRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<ClientInfo> clientInfoProvider) {
    // Assignment only: no provider is invoked yet, so dependency errors appear on the first get(),
    // not when the factory is built.
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.preferenceDataStoreProvider = preferenceDataStoreProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.backdropServiceProvider = backdropServiceProvider;
    this.screensaverServiceProvider = screensaverServiceProvider;
    this.rememberTabManagerProvider = rememberTabManagerProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.seerrServerRepositoryProvider = seerrServerRepositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  /**
   * Invokes all eleven providers on each call and returns a fresh view model. For example, two
   * get() calls produce two view models, and they share a service only if its provider is scoped
   * to return the same object. If any provider throws, the constructor is never reached.
   */
  @Override
  public PreferencesViewModel get() {
    return newInstance(contextProvider.get(), apiProvider.get(), preferenceDataStoreProvider.get(), navigationManagerProvider.get(), backdropServiceProvider.get(), screensaverServiceProvider.get(), rememberTabManagerProvider.get(), serverRepositoryProvider.get(), seerrServerRepositoryProvider.get(), deviceInfoProvider.get(), clientInfoProvider.get());
  }

  /**
   * Arguments map to constructor parameters by position, so the order here, in the constructor and
   * in get() must stay aligned.
   */
  public static PreferencesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider,
      Provider<DataStore<AppPreferences>> preferenceDataStoreProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<ScreensaverService> screensaverServiceProvider,
      Provider<RememberTabManager> rememberTabManagerProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<SeerrServerRepository> seerrServerRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<ClientInfo> clientInfoProvider) {
    return new PreferencesViewModel_Factory(contextProvider, apiProvider, preferenceDataStoreProvider, navigationManagerProvider, backdropServiceProvider, screensaverServiceProvider, rememberTabManagerProvider, serverRepositoryProvider, seerrServerRepositoryProvider, deviceInfoProvider, clientInfoProvider);
  }

  /**
   * Builds the view model directly from instances the caller already holds, with no providers
   * involved.
   */
  public static PreferencesViewModel newInstance(Context context, ApiClient api,
      DataStore<AppPreferences> preferenceDataStore, NavigationManager navigationManager,
      BackdropService backdropService, ScreensaverService screensaverService,
      RememberTabManager rememberTabManager, ServerRepository serverRepository,
      SeerrServerRepository seerrServerRepository, DeviceInfo deviceInfo, ClientInfo clientInfo) {
    // This must track the PreferencesViewModel constructor's parameter order. Here
    // screensaverService sits between backdropService and rememberTabManager, unlike in the
    // navigation drawer factory.
    return new PreferencesViewModel(context, api, preferenceDataStore, navigationManager, backdropService, screensaverService, rememberTabManager, serverRepository, seerrServerRepository, deviceInfo, clientInfo);
  }
}
