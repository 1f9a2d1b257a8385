/*
 * Creates RecommendedMovieViewModel instances from ten injected dependencies plus a parent id
 * chosen by the caller. The private constructor only stores one provider per dependency, and
 * nothing is resolved until get runs. get asks every provider for a value, inserts parentId as the
 * sixth argument and hands all eleven to newInstance, which calls the view model constructor.
 * create is the only way to obtain the factory, and newInstance builds a view model directly from
 * values already in hand.
 */
package com.github.solridex.wholphin.ui.components;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.FavoriteWatchManager;
import com.github.solridex.wholphin.services.MediaManagementService;
import com.github.solridex.wholphin.services.MediaReportService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.SuggestionService;

import dagger.internal.Provider;

import java.util.UUID;

import org.jellyfin.sdk.api.client.ApiClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecommendedMovieViewModel_Factory {
  // Each field holds a provider, not a value, so every get call asks the graph again and may
  // receive a new or a shared object, depending on how that binding is scoped.
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  // Supplies the DataStore of AppPreferences itself, not a preferences value read from it.
  private final Provider<DataStore<AppPreferences>> preferencesDataStoreProvider;

  private final Provider<SuggestionService> suggestionServiceProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<FavoriteWatchManager> favoriteWatchManagerProvider;

  private final Provider<MediaReportService> mediaReportServiceProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private final Provider<MediaManagementService> mediaManagementServiceProvider;

  // Private, so instances come only through create; it stores the providers without calling any of
  // them.
  private RecommendedMovieViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<ServerRepository> serverRepositoryProvider,
      Provider<DataStore<AppPreferences>> preferencesDataStoreProvider,
      Provider<SuggestionService> suggestionServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<MediaReportService> mediaReportServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
    this.suggestionServiceProvider = suggestionServiceProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.favoriteWatchManagerProvider = favoriteWatchManagerProvider;
    this.mediaReportServiceProvider = mediaReportServiceProvider;
    this.backdropServiceProvider = backdropServiceProvider;
    this.mediaManagementServiceProvider = mediaManagementServiceProvider;
  }

  // Java evaluates arguments left to right, so the providers are called in order from context to
  // mediaManagementService. If one throws, the later ones are not called and no view model is
  // made. parentId is passed on without any check, null included.
  public RecommendedMovieViewModel get(UUID parentId) {
    return newInstance(contextProvider.get(), apiProvider.get(), serverRepositoryProvider.get(), preferencesDataStoreProvider.get(), suggestionServiceProvider.get(), parentId, navigationManagerProvider.get(), favoriteWatchManagerProvider.get(), mediaReportServiceProvider.get(), backdropServiceProvider.get(), mediaManagementServiceProvider.get());
  }

  // The parameter order matches the private constructor. Each provider has a distinct type
  // argument, so passing two of them in swapped positions fails to compile.
  public static RecommendedMovieViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<ServerRepository> serverRepositoryProvider,
      Provider<DataStore<AppPreferences>> preferencesDataStoreProvider,
      Provider<SuggestionService> suggestionServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<MediaReportService> mediaReportServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider) {
    return new RecommendedMovieViewModel_Factory(contextProvider, apiProvider, serverRepositoryProvider, preferencesDataStoreProvider, suggestionServiceProvider, navigationManagerProvider, favoriteWatchManagerProvider, mediaReportServiceProvider, backdropServiceProvider, mediaManagementServiceProvider);
  }

  // parentId sits between suggestionService and navigationManager here, matching the order of the
  // view model constructor; get places it in that slot.
  public static RecommendedMovieViewModel newInstance(Context context, ApiClient api,
      ServerRepository serverRepository, DataStore<AppPreferences> preferencesDataStore,
      SuggestionService suggestionService, UUID parentId, NavigationManager navigationManager,
      FavoriteWatchManager favoriteWatchManager, MediaReportService mediaReportService,
      BackdropService backdropService, MediaManagementService mediaManagementService) {
    return new RecommendedMovieViewModel(context, api, serverRepository, preferencesDataStore, suggestionService, parentId, navigationManager, favoriteWatchManager, mediaReportService, backdropService, mediaManagementService);
  }
}
