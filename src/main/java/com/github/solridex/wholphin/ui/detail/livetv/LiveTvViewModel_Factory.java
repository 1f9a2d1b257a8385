/*
 * Builds LiveTvViewModel objects for Dagger from five providers: the Android Context, the
 * ApiClient, the NavigationManager, the AppPreferences DataStore and the ServerRepository.
 * create() wraps the providers in a new factory, get() resolves each provider once per call, and
 * newInstance hands the values to the constructor in the same order.
 */
package com.github.solridex.wholphin.ui.detail.livetv;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.services.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

public final class LiveTvViewModel_Factory implements Factory<LiveTvViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Supplies the DataStore itself rather than a snapshot of AppPreferences, so the view model
   * receives the store and not values read at creation time.
   */
  private final Provider<DataStore<AppPreferences>> preferencesProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private LiveTvViewModel_Factory(Provider<Context> contextProvider, Provider<ApiClient> apiProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DataStore<AppPreferences>> preferencesProvider,
      Provider<ServerRepository> serverRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
  }

  @Override
  public LiveTvViewModel get() {
    // Arguments are evaluated left to right, so the Context provider is asked first. A provider
    // that throws ends the call before any later provider is touched.
    return newInstance(contextProvider.get(), apiProvider.get(), navigationManagerProvider.get(), preferencesProvider.get(), serverRepositoryProvider.get());
  }

  public static LiveTvViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<NavigationManager> navigationManagerProvider,
      Provider<DataStore<AppPreferences>> preferencesProvider,
      Provider<ServerRepository> serverRepositoryProvider) {
    return new LiveTvViewModel_Factory(contextProvider, apiProvider, navigationManagerProvider, preferencesProvider, serverRepositoryProvider);
  }

  /**
   * Skips the providers and builds the view model straight from dependencies that already exist.
   * get() routes through here, so this is the only place that calls the LiveTvViewModel
   * constructor.
   */
  public static LiveTvViewModel newInstance(Context context, ApiClient api,
      NavigationManager navigationManager, DataStore<AppPreferences> preferences,
      ServerRepository serverRepository) {
    return new LiveTvViewModel(context, api, navigationManager, preferences, serverRepository);
  }
}
