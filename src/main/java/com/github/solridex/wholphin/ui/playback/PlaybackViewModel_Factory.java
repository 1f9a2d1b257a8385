/*
 * Builds PlaybackViewModel instances from sixteen provider-backed dependencies plus a Destination
 * that the caller supplies at creation time. create() captures one Provider per dependency.
 * get(destination) asks each provider for a value and passes them, with the destination last, to
 * newInstance, which calls the PlaybackViewModel constructor. The factory keeps no state beyond
 * those final provider references, so one instance can build any number of view models. It
 * implements no factory interface itself; PlaybackViewModel_Factory_Impl adapts get(destination)
 * to PlaybackViewModel.Factory.create.
 */
package com.github.solridex.wholphin.ui.playback;

import android.content.Context;

import com.github.solridex.wholphin.data.ItemPlaybackDao;
import com.github.solridex.wholphin.data.ItemPlaybackRepository;
import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.services.DatePlayedService;
import com.github.solridex.wholphin.services.DeviceProfileService;
import com.github.solridex.wholphin.services.ImageUrlService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.PlayerFactory;
import com.github.solridex.wholphin.services.PlaylistCreator;
import com.github.solridex.wholphin.services.RefreshRateService;
import com.github.solridex.wholphin.services.ScreensaverService;
import com.github.solridex.wholphin.services.StreamChoiceService;
import com.github.solridex.wholphin.services.UserPreferencesService;
import com.github.solridex.wholphin.ui.nav.Destination;

import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;
import org.jellyfin.sdk.model.DeviceInfo;

/**
 * The runtime Destination arrives as a method argument rather than through a provider, which is
 * why get takes a parameter here instead of having the usual no-argument form.
 */
public final class PlaybackViewModel_Factory {
  /**
   * Like every provider below, this is read on each get call rather than cached in the factory.
   */
  private final Provider<Context> contextProvider;

  /**
   * The Jellyfin ApiClient handed to the view model; get(destination) obtains it anew for every
   * view model rather than keeping one copy.
   */
  private final Provider<ApiClient> apiProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<PlaylistCreator> playlistCreatorProvider;

  private final Provider<ItemPlaybackDao> itemPlaybackDaoProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<ItemPlaybackRepository> itemPlaybackRepositoryProvider;

  private final Provider<PlayerFactory> playerFactoryProvider;

  private final Provider<DatePlayedService> datePlayedServiceProvider;

  /**
   * The device description from the Jellyfin SDK model package, resolved per view model in the
   * same way as the services around it.
   */
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<DeviceProfileService> deviceProfileServiceProvider;

  private final Provider<RefreshRateService> refreshRateServiceProvider;

  private final Provider<StreamChoiceService> streamChoiceServiceProvider;

  private final Provider<UserPreferencesService> userPreferencesServiceProvider;

  private final Provider<ImageUrlService> imageUrlServiceProvider;

  private final Provider<ScreensaverService> screensaverServiceProvider;

  /**
   * Private so that instances come only through create(), which forwards the sixteen providers in
   * the same order.
   */
  private PlaybackViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<NavigationManager> navigationManagerProvider,
      Provider<PlaylistCreator> playlistCreatorProvider,
      Provider<ItemPlaybackDao> itemPlaybackDaoProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<ItemPlaybackRepository> itemPlaybackRepositoryProvider,
      Provider<PlayerFactory> playerFactoryProvider,
      Provider<DatePlayedService> datePlayedServiceProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<DeviceProfileService> deviceProfileServiceProvider,
      Provider<RefreshRateService> refreshRateServiceProvider,
      Provider<StreamChoiceService> streamChoiceServiceProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<ImageUrlService> imageUrlServiceProvider,
      Provider<ScreensaverService> screensaverServiceProvider) {
    // Providers are only stored here, not invoked, so building the factory resolves no dependency;
    // any failure from a provider surfaces later, inside get(destination).
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.playlistCreatorProvider = playlistCreatorProvider;
    this.itemPlaybackDaoProvider = itemPlaybackDaoProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.itemPlaybackRepositoryProvider = itemPlaybackRepositoryProvider;
    this.playerFactoryProvider = playerFactoryProvider;
    this.datePlayedServiceProvider = datePlayedServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.deviceProfileServiceProvider = deviceProfileServiceProvider;
    this.refreshRateServiceProvider = refreshRateServiceProvider;
    this.streamChoiceServiceProvider = streamChoiceServiceProvider;
    this.userPreferencesServiceProvider = userPreferencesServiceProvider;
    this.imageUrlServiceProvider = imageUrlServiceProvider;
    this.screensaverServiceProvider = screensaverServiceProvider;
  }

  /**
   * Calls every provider once per invocation, in field order, then appends the destination.
   * Whether two view models share a service depends on each provider's scoping, not on this
   * method. For example, two calls with different destinations yield two separate view models, and
   * a service whose provider builds a new object each time would be built twice. If any provider
   * throws, no view model is created.
   */
  public PlaybackViewModel get(Destination destination) {
    return newInstance(contextProvider.get(), apiProvider.get(), navigationManagerProvider.get(), playlistCreatorProvider.get(), itemPlaybackDaoProvider.get(), serverRepositoryProvider.get(), itemPlaybackRepositoryProvider.get(), playerFactoryProvider.get(), datePlayedServiceProvider.get(), deviceInfoProvider.get(), deviceProfileServiceProvider.get(), refreshRateServiceProvider.get(), streamChoiceServiceProvider.get(), userPreferencesServiceProvider.get(), imageUrlServiceProvider.get(), screensaverServiceProvider.get(), destination);
  }

  /**
   * Static counterpart of the private constructor. Callers must pass providers in exactly this
   * order, because the constructor assigns them by position.
   */
  public static PlaybackViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<NavigationManager> navigationManagerProvider,
      Provider<PlaylistCreator> playlistCreatorProvider,
      Provider<ItemPlaybackDao> itemPlaybackDaoProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<ItemPlaybackRepository> itemPlaybackRepositoryProvider,
      Provider<PlayerFactory> playerFactoryProvider,
      Provider<DatePlayedService> datePlayedServiceProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<DeviceProfileService> deviceProfileServiceProvider,
      Provider<RefreshRateService> refreshRateServiceProvider,
      Provider<StreamChoiceService> streamChoiceServiceProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<ImageUrlService> imageUrlServiceProvider,
      Provider<ScreensaverService> screensaverServiceProvider) {
    return new PlaybackViewModel_Factory(contextProvider, apiProvider, navigationManagerProvider, playlistCreatorProvider, itemPlaybackDaoProvider, serverRepositoryProvider, itemPlaybackRepositoryProvider, playerFactoryProvider, datePlayedServiceProvider, deviceInfoProvider, deviceProfileServiceProvider, refreshRateServiceProvider, streamChoiceServiceProvider, userPreferencesServiceProvider, imageUrlServiceProvider, screensaverServiceProvider);
  }

  /**
   * Calls the constructor directly for code that already holds concrete instances, skipping the
   * providers. The parameter order mirrors the PlaybackViewModel constructor, with destination
   * last.
   */
  public static PlaybackViewModel newInstance(Context context, ApiClient api,
      NavigationManager navigationManager, PlaylistCreator playlistCreator,
      ItemPlaybackDao itemPlaybackDao, ServerRepository serverRepository,
      ItemPlaybackRepository itemPlaybackRepository, PlayerFactory playerFactory,
      DatePlayedService datePlayedService, DeviceInfo deviceInfo,
      DeviceProfileService deviceProfileService, RefreshRateService refreshRateService,
      StreamChoiceService streamChoiceService, UserPreferencesService userPreferencesService,
      ImageUrlService imageUrlService, ScreensaverService screensaverService,
      Destination destination) {
    // Arguments are positional, so any change to the PlaybackViewModel constructor's parameter
    // list must be mirrored here and in get(destination).
    return new PlaybackViewModel(context, api, navigationManager, playlistCreator, itemPlaybackDao, serverRepository, itemPlaybackRepository, playerFactory, datePlayedService, deviceInfo, deviceProfileService, refreshRateService, streamChoiceService, userPreferencesService, imageUrlService, screensaverService, destination);
  }
}
