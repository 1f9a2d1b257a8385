/*
 * Gives the Dagger graph a RememberTabManager built by AppModule.rememberTabManager from three
 * inputs: the server repository, the DataStore of AppPreferences and a CoroutineScope. create
 * stores the three providers. get resolves them in the module method's parameter order and passes
 * them through the static rememberTabManager, which rejects a null result.
 */
package com.github.solridex.wholphin.services.hilt;

import androidx.datastore.core.DataStore;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.util.RememberTabManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_RememberTabManagerFactory implements Factory<RememberTabManager> {
  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<DataStore<AppPreferences>> dataStoreProvider;

  /**
   * The field is typed only as CoroutineScope, so the component's binding decides which scope
   * arrives, not this class.
   */
  private final Provider<CoroutineScope> ioScopeProvider;

  private AppModule_RememberTabManagerFactory(Provider<ServerRepository> serverRepositoryProvider,
      Provider<DataStore<AppPreferences>> dataStoreProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public RememberTabManager get() {
    // Every get resolves all three providers again and calls the module again.
    return rememberTabManager(serverRepositoryProvider.get(), dataStoreProvider.get(), ioScopeProvider.get());
  }

  public static AppModule_RememberTabManagerFactory create(Provider<ServerRepository> serverRepositoryProvider,
      Provider<DataStore<AppPreferences>> dataStoreProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    return new AppModule_RememberTabManagerFactory(serverRepositoryProvider, dataStoreProvider, ioScopeProvider);
  }

  public static RememberTabManager rememberTabManager(ServerRepository serverRepository, DataStore<AppPreferences> dataStore, CoroutineScope ioScope) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.rememberTabManager(serverRepository, dataStore, ioScope));
  }
}
