/*
 * Produces LiveTvCollectionViewModel instances for Dagger from five providers: the Jellyfin
 * ApiClient, ServerRepository, NavigationManager, RememberTabManager and BackdropService. create()
 * is the only way to build the factory because its constructor is private. get() resolves every
 * provider and passes the five results to newInstance, which invokes the constructor. Because
 * newInstance uses new, each get() returns a distinct view model even when the providers return
 * shared objects.
 */
package com.github.solridex.wholphin.ui.detail;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.util.RememberTabManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LiveTvCollectionViewModel_Factory implements Factory<LiveTvCollectionViewModel> {
  private final Provider<ApiClient> apiProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<RememberTabManager> rememberTabManagerProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private LiveTvCollectionViewModel_Factory(Provider<ApiClient> apiProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<RememberTabManager> rememberTabManagerProvider,
      Provider<BackdropService> backdropServiceProvider) {
    this.apiProvider = apiProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.rememberTabManagerProvider = rememberTabManagerProvider;
    this.backdropServiceProvider = backdropServiceProvider;
  }

  @Override
  public LiveTvCollectionViewModel get() {
    // Arguments are passed by position, so the provider order here must match the constructor's:
    // ApiClient, ServerRepository, NavigationManager, RememberTabManager, BackdropService.
    return newInstance(apiProvider.get(), serverRepositoryProvider.get(), navigationManagerProvider.get(), rememberTabManagerProvider.get(), backdropServiceProvider.get());
  }

  public static LiveTvCollectionViewModel_Factory create(Provider<ApiClient> apiProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<RememberTabManager> rememberTabManagerProvider,
      Provider<BackdropService> backdropServiceProvider) {
    // Wraps the providers without calling them; nothing is resolved until get() runs.
    return new LiveTvCollectionViewModel_Factory(apiProvider, serverRepositoryProvider, navigationManagerProvider, rememberTabManagerProvider, backdropServiceProvider);
  }

  // Lets callers that already hold all five dependencies construct the view model without any
  // Provider.
  public static LiveTvCollectionViewModel newInstance(ApiClient api,
      ServerRepository serverRepository, NavigationManager navigationManager,
      RememberTabManager rememberTabManager, BackdropService backdropService) {
    return new LiveTvCollectionViewModel(api, serverRepository, navigationManager, rememberTabManager, backdropService);
  }
}
