/*
 * Fills the dream service's repository, screensaver service and preferences store fields from
 * three providers held since creation. injectMembers pulls one value from each provider and passes
 * it to a static setter that assigns the field directly, so those fields must be reachable from
 * this package.
 */
package com.github.solridex.wholphin;

import androidx.datastore.core.DataStore;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.services.ScreensaverService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WholphinDreamService_MembersInjector implements MembersInjector<WholphinDreamService> {
  /**
   * Providers are stored, not resolved, at construction; nothing is fetched until injectMembers
   * runs.
   */
  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<ScreensaverService> screensaverServiceProvider;

  private final Provider<DataStore<AppPreferences>> preferencesDataStoreProvider;

  private WholphinDreamService_MembersInjector(
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<ScreensaverService> screensaverServiceProvider,
      Provider<DataStore<AppPreferences>> preferencesDataStoreProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.screensaverServiceProvider = screensaverServiceProvider;
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
  }

  @Override
  public void injectMembers(WholphinDreamService instance) {
    // Fields are set in this fixed order with no null checks; if a get call throws, the fields set
    // before it keep their new values and the later ones are left untouched.
    injectServerRepository(instance, serverRepositoryProvider.get());
    injectScreensaverService(instance, screensaverServiceProvider.get());
    injectPreferencesDataStore(instance, preferencesDataStoreProvider.get());
  }

  /**
   * Only way to obtain an instance, since the constructor is private; the providers are kept
   * exactly as passed.
   */
  public static MembersInjector<WholphinDreamService> create(
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<ScreensaverService> screensaverServiceProvider,
      Provider<DataStore<AppPreferences>> preferencesDataStoreProvider) {
    return new WholphinDreamService_MembersInjector(serverRepositoryProvider, screensaverServiceProvider, preferencesDataStoreProvider);
  }

  /**
   * Injects the given {@code serverRepository} object into the {@code serverRepository} field of the
   * given {@link WholphinDreamService} instance.
   */
  public static void injectServerRepository(WholphinDreamService instance,
      ServerRepository serverRepository) {
    // Overwrites any earlier value, so injecting twice leaves the latest provider result in place.
    instance.serverRepository = serverRepository;
  }

  /**
   * Injects the given {@code screensaverService} object into the {@code screensaverService} field of the
   * given {@link WholphinDreamService} instance.
   */
  public static void injectScreensaverService(WholphinDreamService instance,
      ScreensaverService screensaverService) {
    instance.screensaverService = screensaverService;
  }

  /**
   * Injects the given {@code preferencesDataStore} object into the {@code preferencesDataStore} field of the
   * given {@link WholphinDreamService} instance.
   */
  public static void injectPreferencesDataStore(WholphinDreamService instance,
      DataStore<AppPreferences> preferencesDataStore) {
    instance.preferencesDataStore = preferencesDataStore;
  }
}
