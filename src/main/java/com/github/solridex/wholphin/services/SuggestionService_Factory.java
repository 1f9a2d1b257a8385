/*
 * Builds SuggestionService from four providers: Jellyfin ApiClient, ServerRepository,
 * SuggestionsCache and WorkManager. The factory stores them, and each get() resolves all four and
 * passes them through newInstance to the SuggestionService constructor. The same SuggestionsCache
 * type is also supplied to SuggestionsWorker by its own factory.
 */
package com.github.solridex.wholphin.services;

import androidx.work.WorkManager;

import com.github.solridex.wholphin.data.ServerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

public final class SuggestionService_Factory implements Factory<SuggestionService> {
  private final Provider<ApiClient> apiProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<SuggestionsCache> cacheProvider;

  /**
   * WorkManager arrives from its own binding; this factory does not obtain or initialise it.
   */
  private final Provider<WorkManager> workManagerProvider;

  private SuggestionService_Factory(Provider<ApiClient> apiProvider,
      Provider<ServerRepository> serverRepositoryProvider, Provider<SuggestionsCache> cacheProvider,
      Provider<WorkManager> workManagerProvider) {
    this.apiProvider = apiProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.cacheProvider = cacheProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public SuggestionService get() {
    // Lookups run left to right in the order api, server repository, cache, WorkManager, which is
    // also the constructor order.
    return newInstance(apiProvider.get(), serverRepositoryProvider.get(), cacheProvider.get(), workManagerProvider.get());
  }

  public static SuggestionService_Factory create(Provider<ApiClient> apiProvider,
      Provider<ServerRepository> serverRepositoryProvider, Provider<SuggestionsCache> cacheProvider,
      Provider<WorkManager> workManagerProvider) {
    return new SuggestionService_Factory(apiProvider, serverRepositoryProvider, cacheProvider, workManagerProvider);
  }

  /**
   * Direct construction from resolved dependencies, with parameters ordered exactly as get()
   * passes them.
   */
  public static SuggestionService newInstance(ApiClient api, ServerRepository serverRepository,
      SuggestionsCache cache, WorkManager workManager) {
    return new SuggestionService(api, serverRepository, cache, workManager);
  }
}
