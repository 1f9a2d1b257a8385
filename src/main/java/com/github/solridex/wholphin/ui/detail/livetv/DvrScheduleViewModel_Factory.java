/*
 * Creates DvrScheduleViewModel objects for Dagger. create() stores two providers, get() asks each
 * one for an ApiClient and a NavigationManager, and newInstance passes them to the view model
 * constructor in that order.
 */
package com.github.solridex.wholphin.ui.detail.livetv;

import com.github.solridex.wholphin.services.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

public final class DvrScheduleViewModel_Factory implements Factory<DvrScheduleViewModel> {
  private final Provider<ApiClient> apiProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private DvrScheduleViewModel_Factory(Provider<ApiClient> apiProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.apiProvider = apiProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public DvrScheduleViewModel get() {
    // Both providers are asked again on every call, so whether two view models share one ApiClient
    // depends on how that provider is scoped, not on this factory.
    return newInstance(apiProvider.get(), navigationManagerProvider.get());
  }

  public static DvrScheduleViewModel_Factory create(Provider<ApiClient> apiProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new DvrScheduleViewModel_Factory(apiProvider, navigationManagerProvider);
  }

  public static DvrScheduleViewModel newInstance(ApiClient api, NavigationManager navigationManager) {
    return new DvrScheduleViewModel(api, navigationManager);
  }
}
