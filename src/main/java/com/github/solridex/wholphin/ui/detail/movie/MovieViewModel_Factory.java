/*
 * Builds MovieViewModel objects that need both injected services and an item id that is known only
 * when the view model is requested. create() stores sixteen providers without resolving any of
 * them. get(UUID) resolves each provider and appends the id as the final constructor argument, so
 * one factory serves any number of items. The class does not implement Dagger's Factory because
 * its get needs that argument; MovieViewModel_Factory_Impl forwards MovieViewModel.Factory calls
 * here.
 */
package com.github.solridex.wholphin.ui.detail.movie;

import android.content.Context;

import com.github.solridex.wholphin.data.ItemPlaybackRepository;
import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.ExtrasService;
import com.github.solridex.wholphin.services.FavoriteWatchManager;
import com.github.solridex.wholphin.services.MediaManagementService;
import com.github.solridex.wholphin.services.MediaReportService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.PeopleFavorites;
import com.github.solridex.wholphin.services.SeerrService;
import com.github.solridex.wholphin.services.StreamChoiceService;
import com.github.solridex.wholphin.services.ThemeSongPlayer;
import com.github.solridex.wholphin.services.TrailerService;
import com.github.solridex.wholphin.services.UserPreferencesService;

import dagger.internal.Provider;

import java.util.UUID;

import org.jellyfin.sdk.api.client.ApiClient;

public final class MovieViewModel_Factory {
  /**
   * The fields hold providers, not resolved services, so each get(UUID) asks for its dependencies
   * anew. Whether two movie view models share a service depends on how that provider is scoped,
   * not on this class.
   */
  private final Provider<ApiClient> apiProvider;

  private final Provider<SeerrService> seerrServiceProvider;

  /**
   * Supplies an Android Context; which Context arrives is decided by its binding, not by this
   * factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<ItemPlaybackRepository> itemPlaybackRepositoryProvider;

  private final Provider<StreamChoiceService> streamChoiceServiceProvider;

  private final Provider<MediaReportService> mediaReportServiceProvider;

  private final Provider<ThemeSongPlayer> themeSongPlayerProvider;

  private final Provider<FavoriteWatchManager> favoriteWatchManagerProvider;

  private final Provider<PeopleFavorites> peopleFavoritesProvider;

  private final Provider<TrailerService> trailerServiceProvider;

  private final Provider<ExtrasService> extrasServiceProvider;

  private final Provider<UserPreferencesService> userPreferencesServiceProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private final Provider<MediaManagementService> mediaManagementServiceProvider;

  /**
   * The constructor is private, so a factory comes only from create(). It only stores the
   * providers and calls none of them, so building the factory builds no service.
   */
  private MovieViewModel_Factory(Provider<ApiClient> apiProvider,
      Provider<SeerrService> seerrServiceProvider, Provider<Context> contextProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<ItemPlaybackRepository> itemPlaybackRepositoryProvider,
      Provider<StreamChoiceService> streamChoiceServiceProvider,
      Provider<MediaReportService> mediaReportServiceProvider,
      Provider<ThemeSongPlayer> themeSongPlayerProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<PeopleFavorites> peopleFavoritesProvider,
      Provider<TrailerService> trailerServiceProvider,
      Provider<ExtrasService> extrasServiceProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider) {
    this.apiProvider = apiProvider;
    this.seerrServiceProvider = seerrServiceProvider;
    this.contextProvider = contextProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.itemPlaybackRepositoryProvider = itemPlaybackRepositoryProvider;
    this.streamChoiceServiceProvider = streamChoiceServiceProvider;
    this.mediaReportServiceProvider = mediaReportServiceProvider;
    this.themeSongPlayerProvider = themeSongPlayerProvider;
    this.favoriteWatchManagerProvider = favoriteWatchManagerProvider;
    this.peopleFavoritesProvider = peopleFavoritesProvider;
    this.trailerServiceProvider = trailerServiceProvider;
    this.extrasServiceProvider = extrasServiceProvider;
    this.userPreferencesServiceProvider = userPreferencesServiceProvider;
    this.backdropServiceProvider = backdropServiceProvider;
    this.mediaManagementServiceProvider = mediaManagementServiceProvider;
  }

  /**
   * Resolves the sixteen providers left to right in constructor order, then passes itemId last.
   * For example, after one create(), get(a) and get(b) return two distinct view models for items a
   * and b, each built from a fresh round of provider calls. The id is not checked here, so a null
   * UUID reaches the MovieViewModel constructor unchanged. A provider that throws stops the call
   * before later providers run.
   */
  public MovieViewModel get(UUID itemId) {
    return newInstance(apiProvider.get(), seerrServiceProvider.get(), contextProvider.get(), navigationManagerProvider.get(), serverRepositoryProvider.get(), itemPlaybackRepositoryProvider.get(), streamChoiceServiceProvider.get(), mediaReportServiceProvider.get(), themeSongPlayerProvider.get(), favoriteWatchManagerProvider.get(), peopleFavoritesProvider.get(), trailerServiceProvider.get(), extrasServiceProvider.get(), userPreferencesServiceProvider.get(), backdropServiceProvider.get(), mediaManagementServiceProvider.get(), itemId);
  }

  /**
   * Takes the providers in the same order as the private constructor and passes them straight
   * through. This is the only public way to obtain a factory.
   */
  public static MovieViewModel_Factory create(Provider<ApiClient> apiProvider,
      Provider<SeerrService> seerrServiceProvider, Provider<Context> contextProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<ItemPlaybackRepository> itemPlaybackRepositoryProvider,
      Provider<StreamChoiceService> streamChoiceServiceProvider,
      Provider<MediaReportService> mediaReportServiceProvider,
      Provider<ThemeSongPlayer> themeSongPlayerProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<PeopleFavorites> peopleFavoritesProvider,
      Provider<TrailerService> trailerServiceProvider,
      Provider<ExtrasService> extrasServiceProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider) {
    // Returns a new factory on every call; nothing is cached here.
    return new MovieViewModel_Factory(apiProvider, seerrServiceProvider, contextProvider, navigationManagerProvider, serverRepositoryProvider, itemPlaybackRepositoryProvider, streamChoiceServiceProvider, mediaReportServiceProvider, themeSongPlayerProvider, favoriteWatchManagerProvider, peopleFavoritesProvider, trailerServiceProvider, extrasServiceProvider, userPreferencesServiceProvider, backdropServiceProvider, mediaManagementServiceProvider);
  }

  /**
   * Takes dependencies that are already built, plus the item id, and skips the providers entirely.
   * get(UUID) routes through here, so this is the single place that calls the MovieViewModel
   * constructor.
   */
  public static MovieViewModel newInstance(ApiClient api, SeerrService seerrService, Context context,
      NavigationManager navigationManager, ServerRepository serverRepository,
      ItemPlaybackRepository itemPlaybackRepository, StreamChoiceService streamChoiceService,
      MediaReportService mediaReportService, ThemeSongPlayer themeSongPlayer,
      FavoriteWatchManager favoriteWatchManager, PeopleFavorites peopleFavorites,
      TrailerService trailerService, ExtrasService extrasService,
      UserPreferencesService userPreferencesService, BackdropService backdropService,
      MediaManagementService mediaManagementService, UUID itemId) {
    // All seventeen arguments have distinct types, so passing two of them in swapped positions
    // would fail to compile rather than silently hand the view model the wrong service.
    return new MovieViewModel(api, seerrService, context, navigationManager, serverRepository, itemPlaybackRepository, streamChoiceService, mediaReportService, themeSongPlayer, favoriteWatchManager, peopleFavorites, trailerService, extrasService, userPreferencesService, backdropService, mediaManagementService, itemId);
  }
}
