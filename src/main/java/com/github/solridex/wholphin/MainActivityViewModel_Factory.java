/*
 * Builds MainActivityViewModel instances for Dagger. create stores six providers, one for each
 * constructor argument. Each get call asks every provider for a value and passes the six values,
 * in constructor order, to newInstance, which calls the view model constructor. The providers are
 * held in final fields that the private constructor sets once, so create is the only way to obtain
 * a factory. newInstance can also be called directly with ready values, skipping the providers.
 */
package com.github.solridex.wholphin;

import androidx.datastore.core.DataStore;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.services.AppUpgradeHandler;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.DeviceProfileService;
import com.github.solridex.wholphin.services.SetupNavigationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  // Supplies the preferences DataStore; each of the other Provider fields likewise supplies
  // exactly one constructor argument.
  private final Provider<DataStore<AppPreferences>> preferencesProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<SetupNavigationManager> navigationManagerProvider;

  private final Provider<DeviceProfileService> deviceProfileServiceProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private final Provider<AppUpgradeHandler> appUpgradeHandlerProvider;

  // Private so that callers go through create; it only stores the providers and asks none of them
  // for a value, so nothing is built until get runs.
  private MainActivityViewModel_Factory(Provider<DataStore<AppPreferences>> preferencesProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<SetupNavigationManager> navigationManagerProvider,
      Provider<DeviceProfileService> deviceProfileServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<AppUpgradeHandler> appUpgradeHandlerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.deviceProfileServiceProvider = deviceProfileServiceProvider;
    this.backdropServiceProvider = backdropServiceProvider;
    this.appUpgradeHandlerProvider = appUpgradeHandlerProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Providers are queried left to right in the order of the view model's constructor parameters,
    // and each call yields a fresh view model because newInstance always invokes the constructor.
    return newInstance(preferencesProvider.get(), serverRepositoryProvider.get(), navigationManagerProvider.get(), deviceProfileServiceProvider.get(), backdropServiceProvider.get(), appUpgradeHandlerProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<DataStore<AppPreferences>> preferencesProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<SetupNavigationManager> navigationManagerProvider,
      Provider<DeviceProfileService> deviceProfileServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<AppUpgradeHandler> appUpgradeHandlerProvider) {
    return new MainActivityViewModel_Factory(preferencesProvider, serverRepositoryProvider, navigationManagerProvider, deviceProfileServiceProvider, backdropServiceProvider, appUpgradeHandlerProvider);
  }

  // Mirrors the argument order of the MainActivityViewModel constructor, so any change to that
  // constructor must be matched here, in get and in create.
  public static MainActivityViewModel newInstance(DataStore<AppPreferences> preferences,
      ServerRepository serverRepository, SetupNavigationManager navigationManager,
      DeviceProfileService deviceProfileService, BackdropService backdropService,
      AppUpgradeHandler appUpgradeHandler) {
    return new MainActivityViewModel(preferences, serverRepository, navigationManager, deviceProfileService, backdropService, appUpgradeHandler);
  }
}
