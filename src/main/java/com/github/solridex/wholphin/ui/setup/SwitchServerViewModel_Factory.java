/*
 * Builds SwitchServerViewModel instances from seven providers. create() only stores the providers
 * and resolves none of them. Each get() calls every provider once, in constructor order, and
 * passes the results to newInstance, so every call makes a new view model. Whether its
 * dependencies are shared across calls depends on how each provider is scoped. newInstance is the
 * direct path for callers that already hold the dependencies.
 */
package com.github.solridex.wholphin.ui.setup;

import android.content.Context;

import com.github.solridex.wholphin.data.JellyfinServerDao;
import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.services.SetupNavigationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jellyfin.sdk.Jellyfin;

public final class SwitchServerViewModel_Factory implements Factory<SwitchServerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Jellyfin> jellyfinProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<JellyfinServerDao> serverDaoProvider;

  private final Provider<SetupNavigationManager> navigationManagerProvider;

  /**
   * ioDispatcherProvider and defaultDispatcherProvider have the same type, so only their position
   * tells them apart. Swapping them anywhere in this class still compiles but hands the view model
   * the wrong dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private SwitchServerViewModel_Factory(Provider<Context> contextProvider,
      Provider<Jellyfin> jellyfinProvider, Provider<ServerRepository> serverRepositoryProvider,
      Provider<JellyfinServerDao> serverDaoProvider,
      Provider<SetupNavigationManager> navigationManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.jellyfinProvider = jellyfinProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.serverDaoProvider = serverDaoProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  /**
   * Providers are resolved on every call and not cached. Two calls can therefore yield view models
   * holding different dependency instances when a provider is unscoped.
   */
  @Override
  public SwitchServerViewModel get() {
    return newInstance(contextProvider.get(), jellyfinProvider.get(), serverRepositoryProvider.get(), serverDaoProvider.get(), navigationManagerProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get());
  }

  /**
   * Static entry point in place of the private constructor. The argument order here must match the
   * constructor and newInstance, since the type checker cannot tell the two dispatcher providers
   * apart.
   */
  public static SwitchServerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Jellyfin> jellyfinProvider, Provider<ServerRepository> serverRepositoryProvider,
      Provider<JellyfinServerDao> serverDaoProvider,
      Provider<SetupNavigationManager> navigationManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new SwitchServerViewModel_Factory(contextProvider, jellyfinProvider, serverRepositoryProvider, serverDaoProvider, navigationManagerProvider, ioDispatcherProvider, defaultDispatcherProvider);
  }

  /**
   * Passes its arguments straight to the SwitchServerViewModel constructor in the same order, with
   * no checks of its own.
   */
  public static SwitchServerViewModel newInstance(Context context,
      Jellyfin jellyfin, ServerRepository serverRepository, JellyfinServerDao serverDao,
      SetupNavigationManager navigationManager, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher defaultDispatcher) {
    return new SwitchServerViewModel(context, jellyfin, serverRepository, serverDao, navigationManager, ioDispatcher, defaultDispatcher);
  }
}
