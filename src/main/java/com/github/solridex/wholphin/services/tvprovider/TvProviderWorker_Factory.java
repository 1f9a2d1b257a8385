/*
 * Creates TvProviderWorker by combining two per-call values, the application Context and the
 * WorkerParameters, with five dependencies pulled from providers. It does not implement Factory
 * because the worker cannot be built without those per-call values, and
 * TvProviderWorker_AssistedFactory_Impl calls get with them. Each get reads every provider once,
 * so the worker receives whatever instance each provider returns at that moment.
 */
package com.github.solridex.wholphin.services.tvprovider;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.work.WorkerParameters;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.services.ImageUrlService;
import com.github.solridex.wholphin.services.LatestNextUpService;

import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

public final class TvProviderWorker_Factory {
  private final Provider<ServerRepository> serverRepositoryProvider;

  /**
   * The worker receives the DataStore itself, not preferences already read from it.
   */
  private final Provider<DataStore<AppPreferences>> preferencesProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<LatestNextUpService> latestNextUpServiceProvider;

  private final Provider<ImageUrlService> imageUrlServiceProvider;

  /**
   * Private, so instances come only from create.
   */
  private TvProviderWorker_Factory(Provider<ServerRepository> serverRepositoryProvider,
      Provider<DataStore<AppPreferences>> preferencesProvider, Provider<ApiClient> apiProvider,
      Provider<LatestNextUpService> latestNextUpServiceProvider,
      Provider<ImageUrlService> imageUrlServiceProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiProvider = apiProvider;
    this.latestNextUpServiceProvider = latestNextUpServiceProvider;
    this.imageUrlServiceProvider = imageUrlServiceProvider;
  }

  /**
   * The two runtime arguments come first and the provider values follow in field order, which is
   * exactly the sequence newInstance expects.
   */
  public TvProviderWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, serverRepositoryProvider.get(), preferencesProvider.get(), apiProvider.get(), latestNextUpServiceProvider.get(), imageUrlServiceProvider.get());
  }

  public static TvProviderWorker_Factory create(
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<DataStore<AppPreferences>> preferencesProvider, Provider<ApiClient> apiProvider,
      Provider<LatestNextUpService> latestNextUpServiceProvider,
      Provider<ImageUrlService> imageUrlServiceProvider) {
    return new TvProviderWorker_Factory(serverRepositoryProvider, preferencesProvider, apiProvider, latestNextUpServiceProvider, imageUrlServiceProvider);
  }

  /**
   * Static entry that skips the providers and can be used when all seven values are already at
   * hand.
   */
  public static TvProviderWorker newInstance(Context appContext, WorkerParameters params,
      ServerRepository serverRepository, DataStore<AppPreferences> preferences, ApiClient api,
      LatestNextUpService latestNextUpService, ImageUrlService imageUrlService) {
    return new TvProviderWorker(appContext, params, serverRepository, preferences, api, latestNextUpService, imageUrlService);
  }
}
