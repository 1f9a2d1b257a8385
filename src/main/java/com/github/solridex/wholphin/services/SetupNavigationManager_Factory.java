/*
 * Builds SetupNavigationManager around a NavigationManager. The factory holds a single provider,
 * and each get() resolves it and wraps the result through newInstance.
 */
package com.github.solridex.wholphin.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetupNavigationManager_Factory implements Factory<SetupNavigationManager> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private SetupNavigationManager_Factory(Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public SetupNavigationManager get() {
    // The NavigationManager is taken from the provider on every call, not captured when the
    // factory is created.
    return newInstance(navigationManagerProvider.get());
  }

  public static SetupNavigationManager_Factory create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new SetupNavigationManager_Factory(navigationManagerProvider);
  }

  public static SetupNavigationManager newInstance(NavigationManager navigationManager) {
    return new SetupNavigationManager(navigationManager);
  }
}
