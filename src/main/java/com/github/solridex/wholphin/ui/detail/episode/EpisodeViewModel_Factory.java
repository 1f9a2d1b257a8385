/*
 * Builds EpisodeViewModel instances that need one value known only at call time, the item UUID,
 * plus twelve dependencies drawn from Dagger providers. create stores the providers once in a
 * factory object. Each get(itemId) call then asks every provider for a value and hands them, with
 * the id, to newInstance, which calls the view model's constructor. The factory keeps no view
 * model, so each get returns a new EpisodeViewModel. Whether the dependencies inside it are shared
 * between calls depends on what each provider returns.
 */
package com.github.solridex.wholphin.ui.detail.episode;

import android.content.Context;

import com.github.solridex.wholphin.data.ItemPlaybackRepository;
import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.FavoriteWatchManager;
import com.github.solridex.wholphin.services.MediaManagementService;
import com.github.solridex.wholphin.services.MediaReportService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.StreamChoiceService;
import com.github.solridex.wholphin.services.ThemeSongPlayer;
import com.github.solridex.wholphin.services.UserPreferencesService;

import dagger.internal.Provider;

import java.util.UUID;

import org.jellyfin.sdk.api.client.ApiClient;

public final class EpisodeViewModel_Factory {
  /**
   * Each field holds a provider rather than a value, so no dependency is fetched when the factory
   * is built, only when get runs.
   */
  private final Provider<ApiClient> apiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<ItemPlaybackRepository> itemPlaybackRepositoryProvider;

  private final Provider<StreamChoiceService> streamChoiceServiceProvider;

  private final Provider<MediaReportService> mediaReportServiceProvider;

  private final Provider<ThemeSongPlayer> themeSongPlayerProvider;

  private final Provider<FavoriteWatchManager> favoriteWatchManagerProvider;

  private final Provider<UserPreferencesService> userPreferencesServiceProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private final Provider<MediaManagementService> mediaManagementServiceProvider;

  /**
   * Reachable only through create, which forwards its twelve providers in this same order.
   */
  private EpisodeViewModel_Factory(Provider<ApiClient> apiProvider,
      Provider<Context> contextProvider, Provider<NavigationManager> navigationManagerProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<ItemPlaybackRepository> itemPlaybackRepositoryProvider,
      Provider<StreamChoiceService> streamChoiceServiceProvider,
      Provider<MediaReportService> mediaReportServiceProvider,
      Provider<ThemeSongPlayer> themeSongPlayerProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.itemPlaybackRepositoryProvider = itemPlaybackRepositoryProvider;
    this.streamChoiceServiceProvider = streamChoiceServiceProvider;
    this.mediaReportServiceProvider = mediaReportServiceProvider;
    this.themeSongPlayerProvider = themeSongPlayerProvider;
    this.favoriteWatchManagerProvider = favoriteWatchManagerProvider;
    this.userPreferencesServiceProvider = userPreferencesServiceProvider;
    this.backdropServiceProvider = backdropServiceProvider;
    this.mediaManagementServiceProvider = mediaManagementServiceProvider;
  }

  /**
   * Runs once per requested view model: the twelve provider get calls run in the listed order on
   * every call, and itemId is appended last. For example, get(a) followed by get(b) yields two
   * separate view models for items a and b, each built from whatever the providers return at that
   * moment.
   */
  public EpisodeViewModel get(UUID itemId) {
    return newInstance(apiProvider.get(), contextProvider.get(), navigationManagerProvider.get(), serverRepositoryProvider.get(), itemPlaybackRepositoryProvider.get(), streamChoiceServiceProvider.get(), mediaReportServiceProvider.get(), themeSongPlayerProvider.get(), favoriteWatchManagerProvider.get(), userPreferencesServiceProvider.get(), backdropServiceProvider.get(), mediaManagementServiceProvider.get(), itemId);
  }

  /**
   * Static entry point that only stores the providers and calls none of them, so no dependency is
   * created until get runs.
   */
  public static EpisodeViewModel_Factory create(Provider<ApiClient> apiProvider,
      Provider<Context> contextProvider, Provider<NavigationManager> navigationManagerProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<ItemPlaybackRepository> itemPlaybackRepositoryProvider,
      Provider<StreamChoiceService> streamChoiceServiceProvider,
      Provider<MediaReportService> mediaReportServiceProvider,
      Provider<ThemeSongPlayer> themeSongPlayerProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider) {
    return new EpisodeViewModel_Factory(apiProvider, contextProvider, navigationManagerProvider, serverRepositoryProvider, itemPlaybackRepositoryProvider, streamChoiceServiceProvider, mediaReportServiceProvider, themeSongPlayerProvider, favoriteWatchManagerProvider, userPreferencesServiceProvider, backdropServiceProvider, mediaManagementServiceProvider);
  }

  /**
   * Takes already-resolved values, so it can build an EpisodeViewModel without any providers. Its
   * argument order, with itemId last, mirrors the EpisodeViewModel constructor it calls.
   */
  public static EpisodeViewModel newInstance(ApiClient api, Context context,
      NavigationManager navigationManager, ServerRepository serverRepository,
      ItemPlaybackRepository itemPlaybackRepository, StreamChoiceService streamChoiceService,
      MediaReportService mediaReportService, ThemeSongPlayer themeSongPlayer,
      FavoriteWatchManager favoriteWatchManager, UserPreferencesService userPreferencesService,
      BackdropService backdropService, MediaManagementService mediaManagementService,
      UUID itemId) {
    return new EpisodeViewModel(api, context, navigationManager, serverRepository, itemPlaybackRepository, streamChoiceService, mediaReportService, themeSongPlayer, favoriteWatchManager, userPreferencesService, backdropService, mediaManagementService, itemId);
  }
}
