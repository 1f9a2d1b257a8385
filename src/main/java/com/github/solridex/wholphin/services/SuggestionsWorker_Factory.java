/*
 * Produces SuggestionsWorker objects that need two runtime values, a Context and WorkerParameters,
 * on top of four injected ones: ServerRepository, the AppPreferences DataStore, a Jellyfin
 * ApiClient and SuggestionsCache. The two runtime values are supplied on each get() call, while
 * the four injected values come from providers held in fields.
 * SuggestionsWorker_AssistedFactory_Impl calls get() with the values it receives.
 */
package com.github.solridex.wholphin.services;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.work.WorkerParameters;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.preferences.AppPreferences;

import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

/**
 * Does not implement Factory, because its get() requires caller-supplied arguments instead of
 * taking none.
 */
public final class SuggestionsWorker_Factory {
  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<DataStore<AppPreferences>> preferencesProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<SuggestionsCache> cacheProvider;

  private SuggestionsWorker_Factory(Provider<ServerRepository> serverRepositoryProvider,
      Provider<DataStore<AppPreferences>> preferencesProvider, Provider<ApiClient> apiProvider,
      Provider<SuggestionsCache> cacheProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  public SuggestionsWorker get(Context context, WorkerParameters workerParams) {
    // The caller's context and parameters go first, then the four provider lookups run left to
    // right, matching the SuggestionsWorker constructor order.
    return newInstance(context, workerParams, serverRepositoryProvider.get(), preferencesProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static SuggestionsWorker_Factory create(
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<DataStore<AppPreferences>> preferencesProvider, Provider<ApiClient> apiProvider,
      Provider<SuggestionsCache> cacheProvider) {
    return new SuggestionsWorker_Factory(serverRepositoryProvider, preferencesProvider, apiProvider, cacheProvider);
  }

  /**
   * Full argument list for the worker: runtime values first, then injected dependencies. Callers
   * that bypass providers must supply all six values in this order.
   */
  public static SuggestionsWorker newInstance(Context context, WorkerParameters workerParams,
      ServerRepository serverRepository, DataStore<AppPreferences> preferences, ApiClient api,
      SuggestionsCache cache) {
    return new SuggestionsWorker(context, workerParams, serverRepository, preferences, api, cache);
  }
}
