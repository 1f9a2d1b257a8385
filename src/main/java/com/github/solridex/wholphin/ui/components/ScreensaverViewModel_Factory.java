/*
 * Builds ScreensaverViewModel instances for Dagger from two providers, a ScreensaverService and an
 * AppPreferences DataStore. create() wraps the providers, and get() resolves them and passes the
 * results to newInstance, which calls the constructor. Each get() makes a new view model.
 */
package com.github.solridex.wholphin.ui.components;

import androidx.datastore.core.DataStore;

import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.services.ScreensaverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ScreensaverViewModel_Factory implements Factory<ScreensaverViewModel> {
  private final Provider<ScreensaverService> screensaverServiceProvider;

  private final Provider<DataStore<AppPreferences>> preferencesDataStoreProvider;

  // The constructor is private, so create() is the only way to obtain this factory.
  private ScreensaverViewModel_Factory(Provider<ScreensaverService> screensaverServiceProvider,
      Provider<DataStore<AppPreferences>> preferencesDataStoreProvider) {
    this.screensaverServiceProvider = screensaverServiceProvider;
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
  }

  @Override
  public ScreensaverViewModel get() {
    // The providers are read in constructor order, service first and then the DataStore, on every
    // call rather than once when the factory is created.
    return newInstance(screensaverServiceProvider.get(), preferencesDataStoreProvider.get());
  }

  public static ScreensaverViewModel_Factory create(
      Provider<ScreensaverService> screensaverServiceProvider,
      Provider<DataStore<AppPreferences>> preferencesDataStoreProvider) {
    return new ScreensaverViewModel_Factory(screensaverServiceProvider, preferencesDataStoreProvider);
  }

  // Skips the providers, for callers that already hold both dependencies.
  public static ScreensaverViewModel newInstance(ScreensaverService screensaverService,
      DataStore<AppPreferences> preferencesDataStore) {
    return new ScreensaverViewModel(screensaverService, preferencesDataStore);
  }
}
