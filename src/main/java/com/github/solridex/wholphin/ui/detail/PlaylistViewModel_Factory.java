/*
 * Builds PlaylistViewModel instances for Dagger from five providers that are held for the
 * factory's lifetime. create only stores the providers and resolves none of them. Each get call
 * asks every provider for a value and passes the values, in constructor order, to newInstance,
 * which calls the constructor directly.
 */
package com.github.solridex.wholphin.ui.detail;

import com.github.solridex.wholphin.data.LibraryDisplayInfoDao;
import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

public final class PlaylistViewModel_Factory implements Factory<PlaylistViewModel> {
  /**
   * There is one provider per constructor parameter, and none is called until get runs.
   */
  private final Provider<ApiClient> apiProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<LibraryDisplayInfoDao> libraryDisplayInfoDaoProvider;

  private PlaylistViewModel_Factory(Provider<ApiClient> apiProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<LibraryDisplayInfoDao> libraryDisplayInfoDaoProvider) {
    this.apiProvider = apiProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.backdropServiceProvider = backdropServiceProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.libraryDisplayInfoDaoProvider = libraryDisplayInfoDaoProvider;
  }

  @Override
  public PlaylistViewModel get() {
    // Providers are resolved on every call rather than at construction, so each PlaylistViewModel
    // receives whatever instance its provider yields at that moment. If a provider throws, the
    // constructor never runs.
    return newInstance(apiProvider.get(), navigationManagerProvider.get(), backdropServiceProvider.get(), serverRepositoryProvider.get(), libraryDisplayInfoDaoProvider.get());
  }

  /**
   * This is the only way to obtain the factory, because the constructor is private.
   */
  public static PlaylistViewModel_Factory create(Provider<ApiClient> apiProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<LibraryDisplayInfoDao> libraryDisplayInfoDaoProvider) {
    return new PlaylistViewModel_Factory(apiProvider, navigationManagerProvider, backdropServiceProvider, serverRepositoryProvider, libraryDisplayInfoDaoProvider);
  }

  /**
   * Builds the view model from values already in hand, without any provider. The argument order
   * here must stay in step with the PlaylistViewModel constructor.
   */
  public static PlaylistViewModel newInstance(ApiClient api, NavigationManager navigationManager,
      BackdropService backdropService, ServerRepository serverRepository,
      LibraryDisplayInfoDao libraryDisplayInfoDao) {
    return new PlaylistViewModel(api, navigationManager, backdropService, serverRepository, libraryDisplayInfoDao);
  }
}
