/*
 * Builds SlideshowViewModel instances from eight injected providers plus one Destination.Slideshow
 * value that the caller passes on each request. Unlike a plain Factory, get takes that value as a
 * parameter, because no provider exists for it. SlideshowViewModel_Factory_Impl wraps this class
 * to expose it as SlideshowViewModel.Factory. create stores the providers, and get reads each one
 * and passes all nine values to newInstance, which calls the constructor with the slideshow
 * settings last.
 */
package com.github.solridex.wholphin.ui.slideshow;

import android.content.Context;

import com.github.solridex.wholphin.data.PlaybackEffectDao;
import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.services.ImageUrlService;
import com.github.solridex.wholphin.services.PlayerFactory;
import com.github.solridex.wholphin.services.ScreensaverService;
import com.github.solridex.wholphin.services.UserPreferencesService;
import com.github.solridex.wholphin.ui.nav.Destination;

import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SlideshowViewModel_Factory {
  // The eight provider fields are read only in get, so the dependencies are fetched at each call
  // rather than when the factory is created.
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<PlayerFactory> playerFactoryProvider;

  private final Provider<PlaybackEffectDao> playbackEffectDaoProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<ImageUrlService> imageUrlServiceProvider;

  private final Provider<UserPreferencesService> userPreferencesServiceProvider;

  private final Provider<ScreensaverService> screensaverServiceProvider;

  // Private, so instances come only from create.
  private SlideshowViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<PlayerFactory> playerFactoryProvider,
      Provider<PlaybackEffectDao> playbackEffectDaoProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<ImageUrlService> imageUrlServiceProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<ScreensaverService> screensaverServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.playerFactoryProvider = playerFactoryProvider;
    this.playbackEffectDaoProvider = playbackEffectDaoProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.imageUrlServiceProvider = imageUrlServiceProvider;
    this.userPreferencesServiceProvider = userPreferencesServiceProvider;
    this.screensaverServiceProvider = screensaverServiceProvider;
  }

  // Each call builds a new view model that receives exactly the slideshow settings passed here.
  // Two calls with different destinations give two view models, each holding its own settings. The
  // providers are queried left to right, from the context to the screensaver service.
  public SlideshowViewModel get(Destination.Slideshow slideshowSettings) {
    return newInstance(contextProvider.get(), apiProvider.get(), playerFactoryProvider.get(), playbackEffectDaoProvider.get(), serverRepositoryProvider.get(), imageUrlServiceProvider.get(), userPreferencesServiceProvider.get(), screensaverServiceProvider.get(), slideshowSettings);
  }

  public static SlideshowViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<PlayerFactory> playerFactoryProvider,
      Provider<PlaybackEffectDao> playbackEffectDaoProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<ImageUrlService> imageUrlServiceProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<ScreensaverService> screensaverServiceProvider) {
    return new SlideshowViewModel_Factory(contextProvider, apiProvider, playerFactoryProvider, playbackEffectDaoProvider, serverRepositoryProvider, imageUrlServiceProvider, userPreferencesServiceProvider, screensaverServiceProvider);
  }

  // Static, so code that already holds all nine values can build the view model without a factory
  // or providers. The parameter order mirrors the constructor's.
  public static SlideshowViewModel newInstance(Context context, ApiClient api,
      PlayerFactory playerFactory, PlaybackEffectDao playbackEffectDao,
      ServerRepository serverRepository, ImageUrlService imageUrlService,
      UserPreferencesService userPreferencesService, ScreensaverService screensaverService,
      Destination.Slideshow slideshowSettings) {
    return new SlideshowViewModel(context, api, playerFactory, playbackEffectDao, serverRepository, imageUrlService, userPreferencesService, screensaverService, slideshowSettings);
  }
}
