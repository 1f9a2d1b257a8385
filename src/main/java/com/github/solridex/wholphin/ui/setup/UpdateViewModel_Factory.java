/*
 * Builds UpdateViewModel instances from an UpdateChecker provider and a NavigationManager
 * provider. create() only stores the providers. Each get() resolves both and calls newInstance, so
 * every call produces a new view model. newInstance serves callers that already hold both
 * dependencies.
 */
package com.github.solridex.wholphin.ui.setup;

import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.UpdateChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateViewModel_Factory implements Factory<UpdateViewModel> {
  private final Provider<UpdateChecker> updaterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private UpdateViewModel_Factory(Provider<UpdateChecker> updaterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.updaterProvider = updaterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Both providers are resolved on each call, not cached, so any sharing of the checker or
   * navigation manager depends on their scoping.
   */
  @Override
  public UpdateViewModel get() {
    return newInstance(updaterProvider.get(), navigationManagerProvider.get());
  }

  public static UpdateViewModel_Factory create(Provider<UpdateChecker> updaterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new UpdateViewModel_Factory(updaterProvider, navigationManagerProvider);
  }

  public static UpdateViewModel newInstance(UpdateChecker updater,
      NavigationManager navigationManager) {
    return new UpdateViewModel(updater, navigationManager);
  }
}
