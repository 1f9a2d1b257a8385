/*
 * Supplies PlaybackLifecycleObserver objects to Dagger. The factory holds three providers, and
 * each get() call takes one NavigationManager, one PlayerFactory and one ThemeSongPlayer from them
 * and passes them to the constructor through newInstance. The constructor is private, so create()
 * is the only way to get a factory instance.
 */
package com.github.solridex.wholphin.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackLifecycleObserver_Factory implements Factory<PlaybackLifecycleObserver> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<PlayerFactory> playerFactoryProvider;

  private final Provider<ThemeSongPlayer> themeSongPlayerProvider;

  private PlaybackLifecycleObserver_Factory(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PlayerFactory> playerFactoryProvider,
      Provider<ThemeSongPlayer> themeSongPlayerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.playerFactoryProvider = playerFactoryProvider;
    this.themeSongPlayerProvider = themeSongPlayerProvider;
  }

  @Override
  public PlaybackLifecycleObserver get() {
    // The providers are read on every call rather than once when the factory is built, so each
    // get() resolves its dependencies again. Java evaluates the three get() calls left to right.
    return newInstance(navigationManagerProvider.get(), playerFactoryProvider.get(), themeSongPlayerProvider.get());
  }

  public static PlaybackLifecycleObserver_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PlayerFactory> playerFactoryProvider,
      Provider<ThemeSongPlayer> themeSongPlayerProvider) {
    return new PlaybackLifecycleObserver_Factory(navigationManagerProvider, playerFactoryProvider, themeSongPlayerProvider);
  }

  /**
   * Builds the observer straight from dependencies the caller already holds, with no providers
   * involved.
   */
  public static PlaybackLifecycleObserver newInstance(NavigationManager navigationManager,
      PlayerFactory playerFactory, ThemeSongPlayer themeSongPlayer) {
    return new PlaybackLifecycleObserver(navigationManager, playerFactory, themeSongPlayer);
  }
}
