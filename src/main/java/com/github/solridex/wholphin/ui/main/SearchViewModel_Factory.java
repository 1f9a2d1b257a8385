/*
 * Creates SearchViewModel objects for Dagger from four providers: the Jellyfin API client,
 * navigation, the Seerr service and voice input. create stores them, since the constructor is
 * private, and each get reads all four in constructor order and hands the values to newInstance.
 */
package com.github.solridex.wholphin.ui.main;

import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.SeerrService;
import com.github.solridex.wholphin.ui.components.VoiceInputManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<ApiClient> apiProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SeerrService> seerrServiceProvider;

  private final Provider<VoiceInputManager> voiceInputManagerProvider;

  private SearchViewModel_Factory(Provider<ApiClient> apiProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SeerrService> seerrServiceProvider,
      Provider<VoiceInputManager> voiceInputManagerProvider) {
    this.apiProvider = apiProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.seerrServiceProvider = seerrServiceProvider;
    this.voiceInputManagerProvider = voiceInputManagerProvider;
  }

  @Override
  public SearchViewModel get() {
    // Every call builds a new SearchViewModel; each provider is asked again, and its scope decides
    // whether the same service comes back.
    return newInstance(apiProvider.get(), navigationManagerProvider.get(), seerrServiceProvider.get(), voiceInputManagerProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<ApiClient> apiProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SeerrService> seerrServiceProvider,
      Provider<VoiceInputManager> voiceInputManagerProvider) {
    return new SearchViewModel_Factory(apiProvider, navigationManagerProvider, seerrServiceProvider, voiceInputManagerProvider);
  }

  /**
   * Static so the view model can be built from plain values without a factory; the four parameter
   * types differ, so a mismatched order fails to compile.
   */
  public static SearchViewModel newInstance(ApiClient api, NavigationManager navigationManager,
      SeerrService seerrService, VoiceInputManager voiceInputManager) {
    return new SearchViewModel(api, navigationManager, seerrService, voiceInputManager);
  }
}
