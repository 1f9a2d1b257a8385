/*
 * Builds CollectionFolderViewModel from twelve provider-supplied services plus six caller values:
 * item id, starting sort, recursion flag, filter, series-for-primary flag and default view
 * options. It does not implement Factory. CollectionFolderViewModel_Factory_Impl exposes get
 * through CollectionFolderViewModel.Factory so that a screen can pass those six values. Control
 * runs from create, which stores the providers, to get, which resolves them and appends the caller
 * values, to newInstance, which calls the constructor.
 */
package com.github.solridex.wholphin.ui.components;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.github.solridex.wholphin.data.LibraryDisplayInfoDao;
import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.data.model.CollectionFolderFilter;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.FavoriteWatchManager;
import com.github.solridex.wholphin.services.MediaManagementService;
import com.github.solridex.wholphin.services.MediaReportService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.ThemeSongPlayer;
import com.github.solridex.wholphin.services.UserPreferencesService;
import com.github.solridex.wholphin.ui.data.SortAndDirection;

import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

public final class CollectionFolderViewModel_Factory {
  /**
   * Resolved on each get call, so each view model gets whatever handle this provider returns at
   * that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<LibraryDisplayInfoDao> libraryDisplayInfoDaoProvider;

  private final Provider<FavoriteWatchManager> favoriteWatchManagerProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ThemeSongPlayer> themeSongPlayerProvider;

  private final Provider<UserPreferencesService> userPreferencesServiceProvider;

  private final Provider<MediaManagementService> mediaManagementServiceProvider;

  private final Provider<MediaReportService> mediaReportServiceProvider;

  /**
   * Private, so instances come only from create, which passes the twelve providers in this exact
   * order.
   */
  private CollectionFolderViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApiClient> apiProvider, Provider<Context> contextProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<LibraryDisplayInfoDao> libraryDisplayInfoDaoProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ThemeSongPlayer> themeSongPlayerProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider,
      Provider<MediaReportService> mediaReportServiceProvider) {
    // The fields only store providers, and no provider is invoked until get.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.libraryDisplayInfoDaoProvider = libraryDisplayInfoDaoProvider;
    this.favoriteWatchManagerProvider = favoriteWatchManagerProvider;
    this.backdropServiceProvider = backdropServiceProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.themeSongPlayerProvider = themeSongPlayerProvider;
    this.userPreferencesServiceProvider = userPreferencesServiceProvider;
    this.mediaManagementServiceProvider = mediaManagementServiceProvider;
    this.mediaReportServiceProvider = mediaReportServiceProvider;
  }

  /**
   * The six arguments are forwarded without any check, so a null itemId or filter reaches the view
   * model constructor as given.
   */
  public CollectionFolderViewModel get(String itemId,
      SortAndDirection initialSortAndDirection, boolean recursive,
      CollectionFolderFilter collectionFilter, boolean useSeriesForPrimary,
      ViewOptions defaultViewOptions) {
    // All twelve providers are read on every call, in field order, before the caller values.
    // Swapping the two booleans, recursive and useSeriesForPrimary, would still compile, so their
    // positions must be kept matched by hand with newInstance and the constructor.
    return newInstance(savedStateHandleProvider.get(), apiProvider.get(), contextProvider.get(), serverRepositoryProvider.get(), libraryDisplayInfoDaoProvider.get(), favoriteWatchManagerProvider.get(), backdropServiceProvider.get(), navigationManagerProvider.get(), themeSongPlayerProvider.get(), userPreferencesServiceProvider.get(), mediaManagementServiceProvider.get(), mediaReportServiceProvider.get(), itemId, initialSortAndDirection, recursive, collectionFilter, useSeriesForPrimary, defaultViewOptions);
  }

  /**
   * Takes providers rather than instances, so each dependency is resolved when get runs, not when
   * the factory is built.
   */
  public static CollectionFolderViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ApiClient> apiProvider,
      Provider<Context> contextProvider, Provider<ServerRepository> serverRepositoryProvider,
      Provider<LibraryDisplayInfoDao> libraryDisplayInfoDaoProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ThemeSongPlayer> themeSongPlayerProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider,
      Provider<MediaReportService> mediaReportServiceProvider) {
    return new CollectionFolderViewModel_Factory(savedStateHandleProvider, apiProvider, contextProvider, serverRepositoryProvider, libraryDisplayInfoDaoProvider, favoriteWatchManagerProvider, backdropServiceProvider, navigationManagerProvider, themeSongPlayerProvider, userPreferencesServiceProvider, mediaManagementServiceProvider, mediaReportServiceProvider);
  }

  /**
   * Parameters are the twelve injected dependencies followed by the six caller values, in
   * constructor order. For example, the thirteenth argument is itemId, the fifteenth is recursive
   * and the seventeenth is useSeriesForPrimary.
   */
  public static CollectionFolderViewModel newInstance(SavedStateHandle savedStateHandle,
      ApiClient api, Context context, ServerRepository serverRepository,
      LibraryDisplayInfoDao libraryDisplayInfoDao, FavoriteWatchManager favoriteWatchManager,
      BackdropService backdropService, NavigationManager navigationManager,
      ThemeSongPlayer themeSongPlayer, UserPreferencesService userPreferencesService,
      MediaManagementService mediaManagementService, MediaReportService mediaReportService,
      String itemId, SortAndDirection initialSortAndDirection, boolean recursive,
      CollectionFolderFilter collectionFilter, boolean useSeriesForPrimary,
      ViewOptions defaultViewOptions) {
    // Plain pass-through with no defaults filled in, so every caller value must already be
    // decided.
    return new CollectionFolderViewModel(savedStateHandle, api, context, serverRepository, libraryDisplayInfoDao, favoriteWatchManager, backdropService, navigationManager, themeSongPlayer, userPreferencesService, mediaManagementService, mediaReportService, itemId, initialSortAndDirection, recursive, collectionFilter, useSeriesForPrimary, defaultViewOptions);
  }
}
