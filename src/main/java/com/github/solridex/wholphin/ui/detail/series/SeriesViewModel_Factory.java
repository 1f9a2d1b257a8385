/*
 * Builds SeriesViewModel instances that need both injected services and values known only at the
 * call site. The factory keeps sixteen providers, one per service. get() reads each provider,
 * appends the caller's series id, SeasonEpisodeIds and SeriesPageType, and hands everything to
 * newInstance, which calls the constructor. Unlike the search factory, it does not implement
 * Dagger's Factory, because a no-argument get() could not supply the three runtime values.
 * SeriesViewModel_Factory_Impl wraps it behind SeriesViewModel.Factory instead. Instances of this
 * factory come only from the static create method.
 */
package com.github.solridex.wholphin.ui.detail.series;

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

public final class SeriesViewModel_Factory {
  /**
   * Each field is a provider rather than a service, so no dependency is resolved until get() runs,
   * and each get() resolves all sixteen again.
   */
  private final Provider<ApiClient> apiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ItemPlaybackRepository> itemPlaybackRepositoryProvider;

  private final Provider<ThemeSongPlayer> themeSongPlayerProvider;

  private final Provider<FavoriteWatchManager> favoriteWatchManagerProvider;

  private final Provider<PeopleFavorites> peopleFavoritesProvider;

  private final Provider<TrailerService> trailerServiceProvider;

  private final Provider<ExtrasService> extrasServiceProvider;

  private final Provider<StreamChoiceService> streamChoiceServiceProvider;

  private final Provider<MediaReportService> mediaReportServiceProvider;

  private final Provider<UserPreferencesService> userPreferencesServiceProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private final Provider<SeerrService> seerrServiceProvider;

  private final Provider<MediaManagementService> mediaManagementServiceProvider;

  /**
   * Private so that create is the single way in. It only stores the providers and calls none of
   * them, so building the factory triggers no service construction.
   */
  private SeriesViewModel_Factory(Provider<ApiClient> apiProvider,
      Provider<Context> contextProvider, Provider<ServerRepository> serverRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ItemPlaybackRepository> itemPlaybackRepositoryProvider,
      Provider<ThemeSongPlayer> themeSongPlayerProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<PeopleFavorites> peopleFavoritesProvider,
      Provider<TrailerService> trailerServiceProvider, Provider<ExtrasService> extrasServiceProvider,
      Provider<StreamChoiceService> streamChoiceServiceProvider,
      Provider<MediaReportService> mediaReportServiceProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<SeerrService> seerrServiceProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.itemPlaybackRepositoryProvider = itemPlaybackRepositoryProvider;
    this.themeSongPlayerProvider = themeSongPlayerProvider;
    this.favoriteWatchManagerProvider = favoriteWatchManagerProvider;
    this.peopleFavoritesProvider = peopleFavoritesProvider;
    this.trailerServiceProvider = trailerServiceProvider;
    this.extrasServiceProvider = extrasServiceProvider;
    this.streamChoiceServiceProvider = streamChoiceServiceProvider;
    this.mediaReportServiceProvider = mediaReportServiceProvider;
    this.userPreferencesServiceProvider = userPreferencesServiceProvider;
    this.backdropServiceProvider = backdropServiceProvider;
    this.seerrServiceProvider = seerrServiceProvider;
    this.mediaManagementServiceProvider = mediaManagementServiceProvider;
  }

  /**
   * Resolves every provider once per call, left to right in field order, then passes the three
   * caller-supplied values through untouched. For example, two calls with different series ids
   * produce two view models; whether they share a ServerRepository depends on how that provider is
   * scoped, not on this code. A null seriesId or seriesPageType is forwarded as is, since this
   * method does not check it.
   */
  public SeriesViewModel get(UUID seriesId, SeasonEpisodeIds seasonEpisodeIds,
      SeriesPageType seriesPageType) {
    // Argument order must match newInstance's parameter list. Every parameter type differs, so a
    // misordered argument fails to compile instead of silently passing the wrong service.
    return newInstance(apiProvider.get(), contextProvider.get(), serverRepositoryProvider.get(), navigationManagerProvider.get(), itemPlaybackRepositoryProvider.get(), themeSongPlayerProvider.get(), favoriteWatchManagerProvider.get(), peopleFavoritesProvider.get(), trailerServiceProvider.get(), extrasServiceProvider.get(), streamChoiceServiceProvider.get(), mediaReportServiceProvider.get(), userPreferencesServiceProvider.get(), backdropServiceProvider.get(), seerrServiceProvider.get(), mediaManagementServiceProvider.get(), seriesId, seasonEpisodeIds, seriesPageType);
  }

  /**
   * Takes only the sixteen providers; the per-screen values are not known when the factory is
   * built and arrive later through get().
   */
  public static SeriesViewModel_Factory create(Provider<ApiClient> apiProvider,
      Provider<Context> contextProvider, Provider<ServerRepository> serverRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ItemPlaybackRepository> itemPlaybackRepositoryProvider,
      Provider<ThemeSongPlayer> themeSongPlayerProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<PeopleFavorites> peopleFavoritesProvider,
      Provider<TrailerService> trailerServiceProvider, Provider<ExtrasService> extrasServiceProvider,
      Provider<StreamChoiceService> streamChoiceServiceProvider,
      Provider<MediaReportService> mediaReportServiceProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<SeerrService> seerrServiceProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider) {
    return new SeriesViewModel_Factory(apiProvider, contextProvider, serverRepositoryProvider, navigationManagerProvider, itemPlaybackRepositoryProvider, themeSongPlayerProvider, favoriteWatchManagerProvider, peopleFavoritesProvider, trailerServiceProvider, extrasServiceProvider, streamChoiceServiceProvider, mediaReportServiceProvider, userPreferencesServiceProvider, backdropServiceProvider, seerrServiceProvider, mediaManagementServiceProvider);
  }

  /**
   * Builds a view model straight from ready instances, without providers, for callers that already
   * hold every service and the three screen values.
   */
  public static SeriesViewModel newInstance(ApiClient api, Context context,
      ServerRepository serverRepository, NavigationManager navigationManager,
      ItemPlaybackRepository itemPlaybackRepository, ThemeSongPlayer themeSongPlayer,
      FavoriteWatchManager favoriteWatchManager, PeopleFavorites peopleFavorites,
      TrailerService trailerService, ExtrasService extrasService,
      StreamChoiceService streamChoiceService, MediaReportService mediaReportService,
      UserPreferencesService userPreferencesService, BackdropService backdropService,
      SeerrService seerrService, MediaManagementService mediaManagementService, UUID seriesId,
      SeasonEpisodeIds seasonEpisodeIds, SeriesPageType seriesPageType) {
    // Passes all nineteen arguments in the order they were received, so this list and the
    // constructor's parameter order must change together.
    return new SeriesViewModel(api, context, serverRepository, navigationManager, itemPlaybackRepository, themeSongPlayer, favoriteWatchManager, peopleFavorites, trailerService, extrasService, streamChoiceService, mediaReportService, userPreferencesService, backdropService, seerrService, mediaManagementService, seriesId, seasonEpisodeIds, seriesPageType);
  }
}
