/*
 * Builds SwitchUserViewModel instances from six injected providers plus a JellyfinServer chosen at
 * call time. Unlike the other view model factories here, it does not implement Dagger's Factory,
 * because get() needs that server argument. SwitchUserViewModel_Factory_Impl wraps it to expose
 * the SwitchUserViewModel.Factory interface. Each get() resolves every provider once and appends
 * the server as the last constructor argument.
 */
package com.github.solridex.wholphin.ui.setup;

import com.github.solridex.wholphin.data.JellyfinServerDao;
import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.data.model.JellyfinServer;
import com.github.solridex.wholphin.services.ImageUrlService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.SetupNavigationManager;

import dagger.internal.Provider;

import org.jellyfin.sdk.Jellyfin;

public final class SwitchUserViewModel_Factory {
  private final Provider<Jellyfin> jellyfinProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<JellyfinServerDao> serverDaoProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SetupNavigationManager> setupNavigationManagerProvider;

  private final Provider<ImageUrlService> imageUrlServiceProvider;

  private SwitchUserViewModel_Factory(Provider<Jellyfin> jellyfinProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<JellyfinServerDao> serverDaoProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SetupNavigationManager> setupNavigationManagerProvider,
      Provider<ImageUrlService> imageUrlServiceProvider) {
    this.jellyfinProvider = jellyfinProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.serverDaoProvider = serverDaoProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.setupNavigationManagerProvider = setupNavigationManagerProvider;
    this.imageUrlServiceProvider = imageUrlServiceProvider;
  }

  /**
   * Two calls with servers A and B give two separate view models, each with freshly resolved
   * dependencies. The server passes through unchanged, so a null server reaches the constructor as
   * is.
   */
  public SwitchUserViewModel get(JellyfinServer server) {
    return newInstance(jellyfinProvider.get(), serverRepositoryProvider.get(), serverDaoProvider.get(), navigationManagerProvider.get(), setupNavigationManagerProvider.get(), imageUrlServiceProvider.get(), server);
  }

  /**
   * Only stores the providers; nothing is resolved until get(server) is called.
   */
  public static SwitchUserViewModel_Factory create(Provider<Jellyfin> jellyfinProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<JellyfinServerDao> serverDaoProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SetupNavigationManager> setupNavigationManagerProvider,
      Provider<ImageUrlService> imageUrlServiceProvider) {
    return new SwitchUserViewModel_Factory(jellyfinProvider, serverRepositoryProvider, serverDaoProvider, navigationManagerProvider, setupNavigationManagerProvider, imageUrlServiceProvider);
  }

  /**
   * The caller-supplied server comes last, after the injected dependencies, matching the
   * constructor's parameter order.
   */
  public static SwitchUserViewModel newInstance(Jellyfin jellyfin,
      ServerRepository serverRepository, JellyfinServerDao serverDao,
      NavigationManager navigationManager, SetupNavigationManager setupNavigationManager,
      ImageUrlService imageUrlService, JellyfinServer server) {
    return new SwitchUserViewModel(jellyfin, serverRepository, serverDao, navigationManager, setupNavigationManager, imageUrlService, server);
  }
}
