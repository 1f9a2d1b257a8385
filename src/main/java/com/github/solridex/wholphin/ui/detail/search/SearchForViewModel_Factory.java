/*
 * Builds SearchForViewModel instances for Dagger. The factory holds one provider per dependency,
 * and each get() pulls a value from all four providers and passes them to newInstance, which calls
 * the constructor. Instances of the factory come only from the static create method, because the
 * constructor is private.
 */
package com.github.solridex.wholphin.ui.detail.search;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.ui.components.VoiceInputManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

public final class SearchForViewModel_Factory implements Factory<SearchForViewModel> {
  private final Provider<ApiClient> apiProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<VoiceInputManager> voiceInputManagerProvider;

  /**
   * Private so that create is the only way in; it stores the providers without calling any of
   * them.
   */
  private SearchForViewModel_Factory(Provider<ApiClient> apiProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<VoiceInputManager> voiceInputManagerProvider) {
    this.apiProvider = apiProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.voiceInputManagerProvider = voiceInputManagerProvider;
  }

  /**
   * Every call asks each provider again, so whether two view models share a service depends on how
   * that provider is scoped, not on this factory.
   */
  @Override
  public SearchForViewModel get() {
    return newInstance(apiProvider.get(), serverRepositoryProvider.get(), navigationManagerProvider.get(), voiceInputManagerProvider.get());
  }

  public static SearchForViewModel_Factory create(Provider<ApiClient> apiProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<VoiceInputManager> voiceInputManagerProvider) {
    return new SearchForViewModel_Factory(apiProvider, serverRepositoryProvider, navigationManagerProvider, voiceInputManagerProvider);
  }

  /**
   * Lets callers that already hold the four services build the view model directly, without going
   * through the providers.
   */
  public static SearchForViewModel newInstance(ApiClient api, ServerRepository serverRepository,
      NavigationManager navigationManager, VoiceInputManager voiceInputManager) {
    return new SearchForViewModel(api, serverRepository, navigationManager, voiceInputManager);
  }
}
