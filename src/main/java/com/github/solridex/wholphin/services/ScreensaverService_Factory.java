/*
 * Builds ScreensaverService from five providers: Context, CoroutineScope, Jellyfin ApiClient,
 * UserPreferencesService and ImageUrlService. create() only stores the providers. The dependencies
 * are resolved when get() runs and are forwarded, in the same order, to newInstance and then to
 * the ScreensaverService constructor.
 */
package com.github.solridex.wholphin.services;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.jellyfin.sdk.api.client.ApiClient;

public final class ScreensaverService_Factory implements Factory<ScreensaverService> {
  private final Provider<Context> contextProvider;

  /**
   * The scope is supplied from outside, not created here, so whatever binding provides
   * CoroutineScope determines the scope the service receives.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<UserPreferencesService> userPreferencesServiceProvider;

  private final Provider<ImageUrlService> imageUrlServiceProvider;

  private ScreensaverService_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<ApiClient> apiProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<ImageUrlService> imageUrlServiceProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.apiProvider = apiProvider;
    this.userPreferencesServiceProvider = userPreferencesServiceProvider;
    this.imageUrlServiceProvider = imageUrlServiceProvider;
  }

  @Override
  public ScreensaverService get() {
    // Java evaluates the five provider lookups left to right, in the same order as the constructor
    // parameters. A failure in any lookup stops construction before the service exists.
    return newInstance(contextProvider.get(), scopeProvider.get(), apiProvider.get(), userPreferencesServiceProvider.get(), imageUrlServiceProvider.get());
  }

  public static ScreensaverService_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<ApiClient> apiProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<ImageUrlService> imageUrlServiceProvider) {
    return new ScreensaverService_Factory(contextProvider, scopeProvider, apiProvider, userPreferencesServiceProvider, imageUrlServiceProvider);
  }

  /**
   * Argument order must match the ScreensaverService constructor exactly. Several parameters have
   * distinct types, so a reorder would fail to compile rather than silently swap values.
   */
  public static ScreensaverService newInstance(Context context, CoroutineScope scope,
      ApiClient api, UserPreferencesService userPreferencesService,
      ImageUrlService imageUrlService) {
    return new ScreensaverService(context, scope, api, userPreferencesService, imageUrlService);
  }
}
