/*
 * Builds and holds the app's dependency graph as a chain of nested scopes, from an
 * application-wide singleton scope down through an activity-retained scope, an activity scope, a
 * view-model scope, and fragment, view and service scopes. Each scope keeps Provider fields that
 * it fills in its initialize methods. Every provider is a SwitchingProvider whose integer id
 * selects one constructor or module call in a switch, and that call fetches its own dependencies
 * back through the owning scope's provider fields. Caching wrappers decide whether a binding is
 * built once or on every request. Callers must go builder, then applicationContextModule, then
 * build, and then ask the resulting singleton scope for child builders.
 */
package com.github.solridex.wholphin;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.github.solridex.wholphin.data.AppDatabase;
import com.github.solridex.wholphin.data.ItemPlaybackDao;
import com.github.solridex.wholphin.data.ItemPlaybackRepository;
import com.github.solridex.wholphin.data.JellyfinServerDao;
import com.github.solridex.wholphin.data.LibraryDisplayInfoDao;
import com.github.solridex.wholphin.data.PlaybackEffectDao;
import com.github.solridex.wholphin.data.PlaybackLanguageChoiceDao;
import com.github.solridex.wholphin.data.SeerrServerDao;
import com.github.solridex.wholphin.data.ServerPreferencesDao;
import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.data.model.CollectionFolderFilter;
import com.github.solridex.wholphin.data.model.DiscoverItem;
import com.github.solridex.wholphin.data.model.JellyfinServer;
import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.preferences.AppPreferencesSerializer;
import com.github.solridex.wholphin.services.AppUpgradeHandler;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.DatePlayedInvalidationService;
import com.github.solridex.wholphin.services.DatePlayedService;
import com.github.solridex.wholphin.services.DeviceProfileService;
import com.github.solridex.wholphin.services.ExtrasService;
import com.github.solridex.wholphin.services.FavoriteWatchManager;
import com.github.solridex.wholphin.services.HomeSettingsService;
import com.github.solridex.wholphin.services.ImageUrlService;
import com.github.solridex.wholphin.services.LatestNextUpService;
import com.github.solridex.wholphin.services.MediaManagementService;
import com.github.solridex.wholphin.services.MediaReportService;
import com.github.solridex.wholphin.services.NavDrawerService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.PeopleFavorites;
import com.github.solridex.wholphin.services.PlaybackLifecycleObserver;
import com.github.solridex.wholphin.services.PlayerFactory;
import com.github.solridex.wholphin.services.PlaylistCreator;
import com.github.solridex.wholphin.services.RefreshRateService;
import com.github.solridex.wholphin.services.ScreensaverService;
import com.github.solridex.wholphin.services.SeerrApi;
import com.github.solridex.wholphin.services.SeerrServerRepository;
import com.github.solridex.wholphin.services.SeerrService;
import com.github.solridex.wholphin.services.ServerEventListener;
import com.github.solridex.wholphin.services.SetupNavigationManager;
import com.github.solridex.wholphin.services.StreamChoiceService;
import com.github.solridex.wholphin.services.SuggestionService;
import com.github.solridex.wholphin.services.SuggestionsCache;
import com.github.solridex.wholphin.services.SuggestionsSchedulerService;
import com.github.solridex.wholphin.services.SuggestionsWorker;
import com.github.solridex.wholphin.services.SuggestionsWorker_AssistedFactory;
import com.github.solridex.wholphin.services.ThemeSongPlayer;
import com.github.solridex.wholphin.services.TrailerService;
import com.github.solridex.wholphin.services.UpdateChecker;
import com.github.solridex.wholphin.services.UserPreferencesService;
import com.github.solridex.wholphin.services.UserSwitchListener;
import com.github.solridex.wholphin.services.hilt.AppModule_ApiClientFactory;
import com.github.solridex.wholphin.services.hilt.AppModule_AuthOkHttpClientFactory;
import com.github.solridex.wholphin.services.hilt.AppModule_ClientInfoFactory;
import com.github.solridex.wholphin.services.hilt.AppModule_DefaultCoroutineScopeFactory;
import com.github.solridex.wholphin.services.hilt.AppModule_DefaultDispatcherFactory;
import com.github.solridex.wholphin.services.hilt.AppModule_IoCoroutineScopeFactory;
import com.github.solridex.wholphin.services.hilt.AppModule_IoDispatcherFactory;
import com.github.solridex.wholphin.services.hilt.AppModule_JellyfinFactory;
import com.github.solridex.wholphin.services.hilt.AppModule_OkHttpClientFactory;
import com.github.solridex.wholphin.services.hilt.AppModule_OkHttpFactoryFactory;
import com.github.solridex.wholphin.services.hilt.AppModule_RememberTabManagerFactory;
import com.github.solridex.wholphin.services.hilt.AppModule_SeerrApiFactory;
import com.github.solridex.wholphin.services.hilt.AppModule_WorkManagerFactory;
import com.github.solridex.wholphin.services.hilt.DatabaseModule_DatabaseFactory;
import com.github.solridex.wholphin.services.hilt.DatabaseModule_ItemPlaybackDaoFactory;
import com.github.solridex.wholphin.services.hilt.DatabaseModule_LibraryDisplayInfoDaoFactory;
import com.github.solridex.wholphin.services.hilt.DatabaseModule_PlaybackEffectDaoFactory;
import com.github.solridex.wholphin.services.hilt.DatabaseModule_PlaybackLanguageChoiceDaoFactory;
import com.github.solridex.wholphin.services.hilt.DatabaseModule_SeerrServerDaoFactory;
import com.github.solridex.wholphin.services.hilt.DatabaseModule_ServerDaoFactory;
import com.github.solridex.wholphin.services.hilt.DatabaseModule_ServerPreferencesDaoFactory;
import com.github.solridex.wholphin.services.hilt.DatabaseModule_UserPreferencesDataStoreFactory;
import com.github.solridex.wholphin.services.hilt.DeviceModule_DeviceInfoFactory;
import com.github.solridex.wholphin.services.tvprovider.TvProviderSchedulerService;
import com.github.solridex.wholphin.services.tvprovider.TvProviderWorker;
import com.github.solridex.wholphin.services.tvprovider.TvProviderWorker_AssistedFactory;
import com.github.solridex.wholphin.ui.components.CollectionFolderViewModel;
import com.github.solridex.wholphin.ui.components.CollectionFolderViewModel_HiltModules;
import com.github.solridex.wholphin.ui.components.CollectionFolderViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.github.solridex.wholphin.ui.components.CollectionFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.components.ErrorViewModel;
import com.github.solridex.wholphin.ui.components.ErrorViewModel_HiltModules;
import com.github.solridex.wholphin.ui.components.ErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.github.solridex.wholphin.ui.components.ErrorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.components.GenreViewModel;
import com.github.solridex.wholphin.ui.components.GenreViewModel_HiltModules;
import com.github.solridex.wholphin.ui.components.GenreViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.github.solridex.wholphin.ui.components.GenreViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.components.ItemGridViewModel;
import com.github.solridex.wholphin.ui.components.ItemGridViewModel_HiltModules;
import com.github.solridex.wholphin.ui.components.ItemGridViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.github.solridex.wholphin.ui.components.ItemGridViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.components.RecommendedMovieViewModel;
import com.github.solridex.wholphin.ui.components.RecommendedMovieViewModel_HiltModules;
import com.github.solridex.wholphin.ui.components.RecommendedMovieViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.github.solridex.wholphin.ui.components.RecommendedMovieViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.components.RecommendedTvShowViewModel;
import com.github.solridex.wholphin.ui.components.RecommendedTvShowViewModel_HiltModules;
import com.github.solridex.wholphin.ui.components.RecommendedTvShowViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.github.solridex.wholphin.ui.components.RecommendedTvShowViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.components.ScreensaverViewModel;
import com.github.solridex.wholphin.ui.components.ScreensaverViewModel_HiltModules;
import com.github.solridex.wholphin.ui.components.ScreensaverViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.github.solridex.wholphin.ui.components.ScreensaverViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.components.ViewOptions;
import com.github.solridex.wholphin.ui.components.VoiceInputManager;
import com.github.solridex.wholphin.ui.data.AddPlaylistViewModel;
import com.github.solridex.wholphin.ui.data.AddPlaylistViewModel_HiltModules;
import com.github.solridex.wholphin.ui.data.AddPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.github.solridex.wholphin.ui.data.AddPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.data.SortAndDirection;
import com.github.solridex.wholphin.ui.detail.DebugViewModel;
import com.github.solridex.wholphin.ui.detail.DebugViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.DebugViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.DebugViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.LiveTvCollectionViewModel;
import com.github.solridex.wholphin.ui.detail.LiveTvCollectionViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.LiveTvCollectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.LiveTvCollectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.PersonViewModel;
import com.github.solridex.wholphin.ui.detail.PersonViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.PersonViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.PersonViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.PlaylistViewModel;
import com.github.solridex.wholphin.ui.detail.PlaylistViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.PlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.PlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.discover.DiscoverMovieViewModel;
import com.github.solridex.wholphin.ui.detail.discover.DiscoverMovieViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.discover.DiscoverMovieViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.discover.DiscoverMovieViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.discover.DiscoverPersonViewModel;
import com.github.solridex.wholphin.ui.detail.discover.DiscoverPersonViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.discover.DiscoverPersonViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.discover.DiscoverPersonViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.discover.DiscoverSeriesViewModel;
import com.github.solridex.wholphin.ui.detail.discover.DiscoverSeriesViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.discover.DiscoverSeriesViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.discover.DiscoverSeriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.episode.EpisodeViewModel;
import com.github.solridex.wholphin.ui.detail.episode.EpisodeViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.episode.EpisodeViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.episode.EpisodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.livetv.DvrScheduleViewModel;
import com.github.solridex.wholphin.ui.detail.livetv.DvrScheduleViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.livetv.DvrScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.livetv.DvrScheduleViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.livetv.LiveTvViewModel;
import com.github.solridex.wholphin.ui.detail.livetv.LiveTvViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.livetv.LiveTvViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.livetv.LiveTvViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.movie.MovieViewModel;
import com.github.solridex.wholphin.ui.detail.movie.MovieViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.movie.MovieViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.movie.MovieViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.search.SearchForViewModel;
import com.github.solridex.wholphin.ui.detail.search.SearchForViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.search.SearchForViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.search.SearchForViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.series.SeasonEpisodeIds;
import com.github.solridex.wholphin.ui.detail.series.SeriesPageType;
import com.github.solridex.wholphin.ui.detail.series.SeriesViewModel;
import com.github.solridex.wholphin.ui.detail.series.SeriesViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.series.SeriesViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.github.solridex.wholphin.ui.detail.series.SeriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.discover.SeerrDiscoverViewModel;
import com.github.solridex.wholphin.ui.discover.SeerrDiscoverViewModel_HiltModules;
import com.github.solridex.wholphin.ui.discover.SeerrDiscoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.github.solridex.wholphin.ui.discover.SeerrDiscoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.discover.SeerrRequestsViewModel;
import com.github.solridex.wholphin.ui.discover.SeerrRequestsViewModel_HiltModules;
import com.github.solridex.wholphin.ui.discover.SeerrRequestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.github.solridex.wholphin.ui.discover.SeerrRequestsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.main.HomeViewModel;
import com.github.solridex.wholphin.ui.main.HomeViewModel_HiltModules;
import com.github.solridex.wholphin.ui.main.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.github.solridex.wholphin.ui.main.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.main.SearchViewModel;
import com.github.solridex.wholphin.ui.main.SearchViewModel_HiltModules;
import com.github.solridex.wholphin.ui.main.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.github.solridex.wholphin.ui.main.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.main.settings.HomeSettingsViewModel;
import com.github.solridex.wholphin.ui.main.settings.HomeSettingsViewModel_HiltModules;
import com.github.solridex.wholphin.ui.main.settings.HomeSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.github.solridex.wholphin.ui.main.settings.HomeSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.nav.ApplicationContentViewModel;
import com.github.solridex.wholphin.ui.nav.ApplicationContentViewModel_HiltModules;
import com.github.solridex.wholphin.ui.nav.ApplicationContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.github.solridex.wholphin.ui.nav.ApplicationContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.nav.Destination;
import com.github.solridex.wholphin.ui.nav.NavDrawerViewModel;
import com.github.solridex.wholphin.ui.nav.NavDrawerViewModel_HiltModules;
import com.github.solridex.wholphin.ui.nav.NavDrawerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.github.solridex.wholphin.ui.nav.NavDrawerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.playback.PlaybackViewModel;
import com.github.solridex.wholphin.ui.playback.PlaybackViewModel_HiltModules;
import com.github.solridex.wholphin.ui.playback.PlaybackViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.github.solridex.wholphin.ui.playback.PlaybackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.preferences.NavDrawerPreferencesViewModel;
import com.github.solridex.wholphin.ui.preferences.NavDrawerPreferencesViewModel_HiltModules;
import com.github.solridex.wholphin.ui.preferences.NavDrawerPreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.github.solridex.wholphin.ui.preferences.NavDrawerPreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.preferences.PreferencesViewModel;
import com.github.solridex.wholphin.ui.preferences.PreferencesViewModel_HiltModules;
import com.github.solridex.wholphin.ui.preferences.PreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.github.solridex.wholphin.ui.preferences.PreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.setup.SwitchServerViewModel;
import com.github.solridex.wholphin.ui.setup.SwitchServerViewModel_HiltModules;
import com.github.solridex.wholphin.ui.setup.SwitchServerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.github.solridex.wholphin.ui.setup.SwitchServerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.setup.SwitchUserViewModel;
import com.github.solridex.wholphin.ui.setup.SwitchUserViewModel_HiltModules;
import com.github.solridex.wholphin.ui.setup.SwitchUserViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.github.solridex.wholphin.ui.setup.SwitchUserViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.setup.UpdateViewModel;
import com.github.solridex.wholphin.ui.setup.UpdateViewModel_HiltModules;
import com.github.solridex.wholphin.ui.setup.UpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.github.solridex.wholphin.ui.setup.UpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.setup.seerr.SwitchSeerrViewModel;
import com.github.solridex.wholphin.ui.setup.seerr.SwitchSeerrViewModel_HiltModules;
import com.github.solridex.wholphin.ui.setup.seerr.SwitchSeerrViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.github.solridex.wholphin.ui.setup.seerr.SwitchSeerrViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.ui.slideshow.SlideshowViewModel;
import com.github.solridex.wholphin.ui.slideshow.SlideshowViewModel_HiltModules;
import com.github.solridex.wholphin.ui.slideshow.SlideshowViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.github.solridex.wholphin.ui.slideshow.SlideshowViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.github.solridex.wholphin.util.CoroutineContextApiClientFactory;
import com.github.solridex.wholphin.util.RememberTabManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import org.jellyfin.sdk.Jellyfin;
import org.jellyfin.sdk.api.client.ApiClient;
import org.jellyfin.sdk.model.ClientInfo;
import org.jellyfin.sdk.model.DeviceInfo;
import org.jellyfin.sdk.model.api.BaseItemKind;

/**
 * Entry holder for the application-wide graph; it has no state of its own, and every graph starts
 * from builder().
 */
public final class DaggerWholphinApplication_HiltComponents_SingletonC {
  /**
   * Private and empty, so the only way in is the static builder() method.
   */
  private DaggerWholphinApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh Builder, and each Builder.build call makes an independent
   * SingletonCImpl, so calling build twice yields two separate sets of "singleton" instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required seed object, the ApplicationContextModule, before the singleton
   * scope can be created.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule is called, and build refuses to run while it is
     * null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on a null argument, so the field is either unset or
     * non-null; a second call simply replaces the earlier module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when the module was never set, so a
     * missing context fails here rather than later inside a provider.
     */
    public WholphinApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Application-wide scope. Each field holds the provider for one binding, and nearly all are
   * wrapped in DoubleCheck, so the first get builds the object and later gets from any caller
   * return that same instance.
   */
  private static final class SingletonCImpl extends WholphinApplication_HiltComponents.SingletonC {
    /**
     * Self reference handed to every SwitchingProvider so its switch cases can reach sibling
     * provider fields and the context module at get time.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Kept so any switch case can call
     * ApplicationContextModule_ProvideContextFactory.provideContext whenever it needs the
     * application Context.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Plain HTTP client (id 4) with no dependencies; it is the base for the API client factory,
     * the authenticated client, the update checker and both Seerr bindings.
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Id 3, built from the plain client; the Jellyfin instance (id 2) is created from it, so the
     * chain runs 2 to 3 to 4.
     */
    private Provider<CoroutineContextApiClientFactory> okHttpFactoryProvider;

    /**
     * Id 5, derived only from the application Context and shared by the Jellyfin instance, the
     * authenticated client and several view models.
     */
    private Provider<ClientInfo> clientInfoProvider;

    /**
     * Id 6, derived only from the application Context; the Jellyfin instance and the authenticated
     * client both read it.
     */
    private Provider<DeviceInfo> deviceInfoProvider;

    /**
     * Id 2, assembled from the API client factory, Context, client info and device info; the API
     * client (id 9), ServerRepository and the server-switching view models all draw on it.
     */
    private Provider<Jellyfin> jellyfinProvider;

    /**
     * Id 8, the single database instance; every DAO provider below reads it through this cached
     * provider, so all DAOs come from one AppDatabase.
     */
    private Provider<AppDatabase> databaseProvider;

    /**
     * Id 7, taken from the shared database and used by ServerRepository and the server and user
     * switching view models.
     */
    private Provider<JellyfinServerDao> serverDaoProvider;

    /**
     * Id 9, obtained from the cached Jellyfin instance; nearly every service and view model reads
     * this same ApiClient.
     */
    private Provider<ApiClient> apiClientProvider;

    /**
     * Id 10, the preferences DataStore; because it is cached, the serializer passed in its switch
     * case is constructed only once per graph.
     */
    private Provider<DataStore<AppPreferences>> userPreferencesDataStoreProvider;

    /**
     * Id 11, the IO dispatcher; it shares its type with defaultDispatcherProvider, and only the
     * field chosen in each switch case tells them apart.
     */
    private Provider<CoroutineDispatcher> ioDispatcherProvider;

    /**
     * Id 1, the most widely used binding; its first get also forces Jellyfin, the server DAO, the
     * API client, the DataStore and the IO dispatcher to be built.
     */
    private Provider<ServerRepository> serverRepositoryProvider;

    /**
     * Id 12, needing only the Context; both the suggestions worker factory and SuggestionService
     * read this one cached instance.
     */
    private Provider<SuggestionsCache> suggestionsCacheProvider;

    /**
     * Id 0, wrapped in SingleCheck rather than DoubleCheck, which caches without locking, so a
     * race could create two factory objects, each still reading the same shared singletons.
     */
    private Provider<SuggestionsWorker_AssistedFactory> suggestionsWorker_AssistedFactoryProvider;

    /**
     * Id 16, a scope built on the IO dispatcher (id 11); it shares its type with
     * defaultCoroutineScopeProvider and is told apart only by field.
     */
    private Provider<CoroutineScope> ioCoroutineScopeProvider;

    /**
     * Id 15, built from the API client and the IO scope; LatestNextUpService,
     * FavoriteWatchManager, HomeViewModel and PlaybackViewModel all share it.
     */
    private Provider<DatePlayedService> datePlayedServiceProvider;

    /**
     * Id 14, built from Context, the API client and DatePlayedService, giving the chain 14 to 15
     * to 16 to 11 on first use.
     */
    private Provider<LatestNextUpService> latestNextUpServiceProvider;

    /**
     * Id 17, needing only the API client; it is read by the TV provider worker, several services
     * and the main activity.
     */
    private Provider<ImageUrlService> imageUrlServiceProvider;

    /**
     * Id 13, also SingleCheck; the factory it yields builds each worker from five shared
     * singletons plus the worker's own Context and parameters.
     */
    private Provider<TvProviderWorker_AssistedFactory> tvProviderWorker_AssistedFactoryProvider;

    /**
     * Id 18, a second OkHttpClient distinct from okHttpClientProvider; it is built from
     * ServerRepository, the plain client, client info and device info, so asking for it forces
     * ServerRepository first.
     */
    private Provider<OkHttpClient> authOkHttpClientProvider;

    /**
     * Id 19, built with no arguments; SetupNavigationManager wraps this same cached instance, so
     * both route through one NavigationManager.
     */
    private Provider<NavigationManager> navigationManagerProvider;

    /**
     * Id 20, wrapping the cached NavigationManager.
     */
    private Provider<SetupNavigationManager> setupNavigationManagerProvider;

    /**
     * Id 21, built from Context and the plain (not authenticated) client.
     */
    private Provider<UpdateChecker> updateCheckerProvider;

    /**
     * Id 22, built from Context and the preferences DataStore; it is shared by
     * PlaybackLifecycleObserver, SlideshowViewModel and PlaybackViewModel.
     */
    private Provider<PlayerFactory> playerFactoryProvider;

    /**
     * Id 23, built from Context, the authenticated client and the API client.
     */
    private Provider<ThemeSongPlayer> themeSongPlayerProvider;

    /**
     * Id 24, needing only Context.
     */
    private Provider<RefreshRateService> refreshRateServiceProvider;

    /**
     * Id 26, built from the plain client.
     */
    private Provider<SeerrApi> seerrApiProvider;

    /**
     * Id 27, taken from the shared database.
     */
    private Provider<SeerrServerDao> seerrServerDaoProvider;

    /**
     * Id 25, built from SeerrApi, its DAO, ServerRepository and the plain client.
     */
    private Provider<SeerrServerRepository> seerrServerRepositoryProvider;

    /**
     * Id 29, built from ServerRepository and the preferences DataStore, and read by many services
     * and view models.
     */
    private Provider<UserPreferencesService> userPreferencesServiceProvider;

    /**
     * Id 32, the default dispatcher with no dependencies; it feeds only the default scope (id 31),
     * except where SwitchServerViewModel reads it directly.
     */
    private Provider<CoroutineDispatcher> defaultDispatcherProvider;

    /**
     * Id 31, built on the default dispatcher and used by NavDrawerService and ScreensaverService.
     */
    private Provider<CoroutineScope> defaultCoroutineScopeProvider;

    /**
     * Id 33, taken from the shared database.
     */
    private Provider<ServerPreferencesDao> serverPreferencesDaoProvider;

    /**
     * Id 30, combining Context, the default scope, the API client, ServerRepository, the server
     * preferences DAO and the Seerr repository.
     */
    private Provider<NavDrawerService> navDrawerServiceProvider;

    /**
     * Id 35, obtained from the Context; both scheduler services and SuggestionService share it.
     */
    private Provider<WorkManager> workManagerProvider;

    /**
     * Id 34, built from the API client, ServerRepository, the suggestions cache and WorkManager.
     */
    private Provider<SuggestionService> suggestionServiceProvider;

    /**
     * Id 28, the widest singleton; its first get pulls in UserPreferencesService,
     * NavDrawerService, LatestNextUpService, ImageUrlService and SuggestionService along with
     * everything they need.
     */
    private Provider<HomeSettingsService> homeSettingsServiceProvider;

    /**
     * Id 36, built from Context, ImageUrlService and the DataStore, and read by most view models.
     */
    private Provider<BackdropService> backdropServiceProvider;

    /**
     * Id 37, built from Context, the default scope, the API client, UserPreferencesService and
     * ImageUrlService.
     */
    private Provider<ScreensaverService> screensaverServiceProvider;

    /**
     * Id 38, built from Context, the API client and ServerRepository.
     */
    private Provider<PlaylistCreator> playlistCreatorProvider;

    /**
     * Id 39, taken from the shared database.
     */
    private Provider<ItemPlaybackDao> itemPlaybackDaoProvider;

    /**
     * Id 40, combining eight dependencies, including DeviceProfileService (id 41) and the IO
     * scope.
     */
    private Provider<MediaReportService> mediaReportServiceProvider;

    /**
     * Id 41, needing only Context.
     */
    private Provider<DeviceProfileService> deviceProfileServiceProvider;

    /**
     * Id 42, built from the API client and DatePlayedService.
     */
    private Provider<FavoriteWatchManager> favoriteWatchManagerProvider;

    /**
     * Id 43, built from Context, the API client, ServerRepository and UserPreferencesService.
     */
    private Provider<MediaManagementService> mediaManagementServiceProvider;

    /**
     * Id 44, obtained from a module function using ServerRepository, the DataStore and the IO
     * scope.
     */
    private Provider<RememberTabManager> rememberTabManagerProvider;

    /**
     * Id 45, built from Context, the DataStore and the Seerr server DAO.
     */
    private Provider<AppUpgradeHandler> appUpgradeHandlerProvider;

    /**
     * Id 46, built from SeerrApi, the Seerr repository and ImageUrlService.
     */
    private Provider<SeerrService> seerrServiceProvider;

    /**
     * Id 47, taken from the shared database and used by the collection folder and playlist view
     * models.
     */
    private Provider<LibraryDisplayInfoDao> libraryDisplayInfoDaoProvider;

    /**
     * Id 48, needing only Context, and shared by both search view models.
     */
    private Provider<VoiceInputManager> voiceInputManagerProvider;

    /**
     * Id 50, taken from the shared database; ItemPlaybackRepository and StreamChoiceService both
     * receive this one cached DAO.
     */
    private Provider<PlaybackLanguageChoiceDao> playbackLanguageChoiceDaoProvider;

    /**
     * Id 49, built from ServerRepository, the item playback DAO, the language choice DAO and
     * StreamChoiceService.
     */
    private Provider<ItemPlaybackRepository> itemPlaybackRepositoryProvider;

    /**
     * Id 51, built from ServerRepository and the language choice DAO.
     */
    private Provider<StreamChoiceService> streamChoiceServiceProvider;

    /**
     * Id 52, built from Context and the API client.
     */
    private Provider<PeopleFavorites> peopleFavoritesProvider;

    /**
     * Id 53, built from Context and the API client.
     */
    private Provider<TrailerService> trailerServiceProvider;

    /**
     * Id 54, needing only the API client.
     */
    private Provider<ExtrasService> extrasServiceProvider;

    /**
     * Id 55, taken from the shared database and used only by SlideshowViewModel.
     */
    private Provider<PlaybackEffectDao> playbackEffectDaoProvider;

    /**
     * The module is stored before the initialize methods run. Those methods only create the lazy
     * provider objects; no binding is built until something calls get, and by then every field has
     * been assigned.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // The initialize steps are split across three methods, but they behave as one. The order of
      // assignments inside them does not matter, because a SwitchingProvider reads sibling fields
      // only when get runs.
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);
      initialize3(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Each field receives the provider whose id matches its switch case. The ids follow the
      // order in which dependencies were discovered rather than field order, so this line uses id
      // 4 while the client factory on the next line uses id 3.
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.okHttpFactoryProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineContextApiClientFactory>(singletonCImpl, 3));
      this.clientInfoProvider = DoubleCheck.provider(new SwitchingProvider<ClientInfo>(singletonCImpl, 5));
      this.deviceInfoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfo>(singletonCImpl, 6));
      this.jellyfinProvider = DoubleCheck.provider(new SwitchingProvider<Jellyfin>(singletonCImpl, 2));
      this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 8));
      this.serverDaoProvider = DoubleCheck.provider(new SwitchingProvider<JellyfinServerDao>(singletonCImpl, 7));
      this.apiClientProvider = DoubleCheck.provider(new SwitchingProvider<ApiClient>(singletonCImpl, 9));
      this.userPreferencesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<AppPreferences>>(singletonCImpl, 10));
      this.ioDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 11));
      this.serverRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ServerRepository>(singletonCImpl, 1));
      this.suggestionsCacheProvider = DoubleCheck.provider(new SwitchingProvider<SuggestionsCache>(singletonCImpl, 12));
      // SingleCheck is used here and on the TV provider factory, while everything else in this
      // scope uses DoubleCheck's locked caching.
      this.suggestionsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SuggestionsWorker_AssistedFactory>(singletonCImpl, 0));
      this.ioCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 16));
      this.datePlayedServiceProvider = DoubleCheck.provider(new SwitchingProvider<DatePlayedService>(singletonCImpl, 15));
      // Assigned after its dependencies in this method, but, as noted above, the order is
      // irrelevant because nothing is resolved yet.
      this.latestNextUpServiceProvider = DoubleCheck.provider(new SwitchingProvider<LatestNextUpService>(singletonCImpl, 14));
      this.imageUrlServiceProvider = DoubleCheck.provider(new SwitchingProvider<ImageUrlService>(singletonCImpl, 17));
      this.tvProviderWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<TvProviderWorker_AssistedFactory>(singletonCImpl, 13));
      this.authOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 18));
      this.navigationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NavigationManager>(singletonCImpl, 19));
      this.setupNavigationManagerProvider = DoubleCheck.provider(new SwitchingProvider<SetupNavigationManager>(singletonCImpl, 20));
      this.updateCheckerProvider = DoubleCheck.provider(new SwitchingProvider<UpdateChecker>(singletonCImpl, 21));
      this.playerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<PlayerFactory>(singletonCImpl, 22));
      this.themeSongPlayerProvider = DoubleCheck.provider(new SwitchingProvider<ThemeSongPlayer>(singletonCImpl, 23));
      this.refreshRateServiceProvider = DoubleCheck.provider(new SwitchingProvider<RefreshRateService>(singletonCImpl, 24));

    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      this.seerrApiProvider = DoubleCheck.provider(new SwitchingProvider<SeerrApi>(singletonCImpl, 26));
      this.seerrServerDaoProvider = DoubleCheck.provider(new SwitchingProvider<SeerrServerDao>(singletonCImpl, 27));
      this.seerrServerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SeerrServerRepository>(singletonCImpl, 25));
      this.userPreferencesServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferencesService>(singletonCImpl, 29));
      this.defaultDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 32));
      this.defaultCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 31));
      this.serverPreferencesDaoProvider = DoubleCheck.provider(new SwitchingProvider<ServerPreferencesDao>(singletonCImpl, 33));
      this.navDrawerServiceProvider = DoubleCheck.provider(new SwitchingProvider<NavDrawerService>(singletonCImpl, 30));
      this.workManagerProvider = DoubleCheck.provider(new SwitchingProvider<WorkManager>(singletonCImpl, 35));
      this.suggestionServiceProvider = DoubleCheck.provider(new SwitchingProvider<SuggestionService>(singletonCImpl, 34));
      this.homeSettingsServiceProvider = DoubleCheck.provider(new SwitchingProvider<HomeSettingsService>(singletonCImpl, 28));
      this.backdropServiceProvider = DoubleCheck.provider(new SwitchingProvider<BackdropService>(singletonCImpl, 36));
      this.screensaverServiceProvider = DoubleCheck.provider(new SwitchingProvider<ScreensaverService>(singletonCImpl, 37));
      this.playlistCreatorProvider = DoubleCheck.provider(new SwitchingProvider<PlaylistCreator>(singletonCImpl, 38));
      this.itemPlaybackDaoProvider = DoubleCheck.provider(new SwitchingProvider<ItemPlaybackDao>(singletonCImpl, 39));
      this.deviceProfileServiceProvider = DoubleCheck.provider(new SwitchingProvider<DeviceProfileService>(singletonCImpl, 41));
      // DeviceProfileService (41) is assigned just before MediaReportService (40), which needs it.
      this.mediaReportServiceProvider = DoubleCheck.provider(new SwitchingProvider<MediaReportService>(singletonCImpl, 40));
      this.favoriteWatchManagerProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteWatchManager>(singletonCImpl, 42));
      this.mediaManagementServiceProvider = DoubleCheck.provider(new SwitchingProvider<MediaManagementService>(singletonCImpl, 43));
      this.rememberTabManagerProvider = DoubleCheck.provider(new SwitchingProvider<RememberTabManager>(singletonCImpl, 44));
      this.appUpgradeHandlerProvider = DoubleCheck.provider(new SwitchingProvider<AppUpgradeHandler>(singletonCImpl, 45));
      this.seerrServiceProvider = DoubleCheck.provider(new SwitchingProvider<SeerrService>(singletonCImpl, 46));
      this.libraryDisplayInfoDaoProvider = DoubleCheck.provider(new SwitchingProvider<LibraryDisplayInfoDao>(singletonCImpl, 47));
      this.voiceInputManagerProvider = DoubleCheck.provider(new SwitchingProvider<VoiceInputManager>(singletonCImpl, 48));
      // The language choice DAO (id 50) is assigned here, while ItemPlaybackRepository (49), which
      // reads it, is assigned in initialize3.
      this.playbackLanguageChoiceDaoProvider = DoubleCheck.provider(new SwitchingProvider<PlaybackLanguageChoiceDao>(singletonCImpl, 50));

    }

    @SuppressWarnings("unchecked")
    private void initialize3(final ApplicationContextModule applicationContextModuleParam) {
      this.streamChoiceServiceProvider = DoubleCheck.provider(new SwitchingProvider<StreamChoiceService>(singletonCImpl, 51));
      this.itemPlaybackRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ItemPlaybackRepository>(singletonCImpl, 49));
      this.peopleFavoritesProvider = DoubleCheck.provider(new SwitchingProvider<PeopleFavorites>(singletonCImpl, 52));
      this.trailerServiceProvider = DoubleCheck.provider(new SwitchingProvider<TrailerService>(singletonCImpl, 53));
      this.extrasServiceProvider = DoubleCheck.provider(new SwitchingProvider<ExtrasService>(singletonCImpl, 54));
      this.playbackEffectDaoProvider = DoubleCheck.provider(new SwitchingProvider<PlaybackEffectDao>(singletonCImpl, 55));
    }

    @Override
    public void injectWholphinApplication(WholphinApplication wholphinApplication) {
      injectWholphinApplication2(wholphinApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Maps each worker's fully qualified class name to the provider of its assisted factory;
     * HiltWorkerFactory looks workers up by that name string. The raw javax.inject.Provider casts
     * make the typed providers fit the map's value type. ImmutableMap.of rejects duplicate keys,
     * so the two names must differ.
     */
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.github.solridex.wholphin.services.SuggestionsWorker", (javax.inject.Provider) suggestionsWorker_AssistedFactoryProvider, "com.github.solridex.wholphin.services.tvprovider.TvProviderWorker", (javax.inject.Provider) tvProviderWorker_AssistedFactoryProvider);
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      // A new HiltWorkerFactory is made on each call, but the map it receives holds the cached
      // factory providers, so workers still draw on the shared singletons.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    private WholphinApplication injectWholphinApplication2(WholphinApplication instance) {
      // Sets the application's worker factory field, so WorkManager can build both workers with
      // their injected dependencies once the application has been injected.
      WholphinApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * One class serves every singleton binding; the id chosen at construction picks which
     * constructor or module function get runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Must equal one of the case labels 0 to 55 in get; any other value throws AssertionError on
       * the first get.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.github.solridex.wholphin.services.SuggestionsWorker_AssistedFactory 
          // The anonymous factory holds no instances. Each create call fetches the shared
          // repository, DataStore, API client and cache, and combines them with the Context and
          // parameters WorkManager passes in.
          return (T) new SuggestionsWorker_AssistedFactory() {
            @Override
            public SuggestionsWorker create(Context context, WorkerParameters params) {
              return new SuggestionsWorker(context, params, singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.userPreferencesDataStoreProvider.get(), singletonCImpl.apiClientProvider.get(), singletonCImpl.suggestionsCacheProvider.get());
            }
          };

          case 1: // com.github.solridex.wholphin.data.ServerRepository 
          // Needs Context plus providers 2, 7, 9, 10 and 11. Because they are cached,
          // ServerRepository's first get also builds the Jellyfin instance, the database and the
          // DataStore if they do not exist yet.
          return (T) new ServerRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.jellyfinProvider.get(), singletonCImpl.serverDaoProvider.get(), singletonCImpl.apiClientProvider.get(), singletonCImpl.userPreferencesDataStoreProvider.get(), singletonCImpl.ioDispatcherProvider.get());

          case 2: // org.jellyfin.sdk.Jellyfin 
          // Reads the client factory (3), which reads the plain client (4), so resolving Jellyfin
          // builds that whole chain once.
          return (T) AppModule_JellyfinFactory.jellyfin(singletonCImpl.okHttpFactoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.clientInfoProvider.get(), singletonCImpl.deviceInfoProvider.get());

          case 3: // com.github.solridex.wholphin.util.CoroutineContextApiClientFactory 
          // Wraps the plain client; it is the only consumer here that turns the client into the
          // factory type Jellyfin expects.
          return (T) AppModule_OkHttpFactoryFactory.okHttpFactory(singletonCImpl.okHttpClientProvider.get());

          case 4: // okhttp3.OkHttpClient 
          // Has no inputs, which makes it the root for every HTTP path in the graph.
          return (T) AppModule_OkHttpClientFactory.okHttpClient();

          case 5: // org.jellyfin.sdk.model.ClientInfo 
          return (T) AppModule_ClientInfoFactory.clientInfo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // org.jellyfin.sdk.model.DeviceInfo 
          return (T) DeviceModule_DeviceInfoFactory.deviceInfo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // com.github.solridex.wholphin.data.JellyfinServerDao 
          // Passes the cached AppDatabase in, so this DAO and every other DAO case share one
          // database object.
          return (T) DatabaseModule_ServerDaoFactory.serverDao(singletonCImpl.databaseProvider.get());

          case 8: // com.github.solridex.wholphin.data.AppDatabase 
          // Built from the Context alone and cached by databaseProvider, so the database is opened
          // at most once per graph.
          return (T) DatabaseModule_DatabaseFactory.database(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // org.jellyfin.sdk.api.client.ApiClient 
          return (T) AppModule_ApiClientFactory.apiClient(singletonCImpl.jellyfinProvider.get());

          case 10: // androidx.datastore.core.DataStore<com.github.solridex.wholphin.preferences.AppPreferences> 
          // A new serializer is passed on each invocation, but the DataStore provider is
          // DoubleCheck-cached, so this branch runs only once.
          return (T) DatabaseModule_UserPreferencesDataStoreFactory.userPreferencesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), new AppPreferencesSerializer());

          case 11: // kotlinx.coroutines.CoroutineDispatcher 
          // Same return type as case 32. Consumers choose between the two only by which provider
          // field they read.
          return (T) AppModule_IoDispatcherFactory.ioDispatcher();

          case 12: // com.github.solridex.wholphin.services.SuggestionsCache 
          // Needs only the Context, so it can be built without touching the network or the
          // database.
          return (T) new SuggestionsCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // com.github.solridex.wholphin.services.tvprovider.TvProviderWorker_AssistedFactory 
          // Like case 0, this factory resolves its five singletons at each create call, including
          // LatestNextUpService and ImageUrlService, which the suggestions worker does not use.
          return (T) new TvProviderWorker_AssistedFactory() {
            @Override
            public TvProviderWorker create(Context context, WorkerParameters params) {
              return new TvProviderWorker(context, params, singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.userPreferencesDataStoreProvider.get(), singletonCImpl.apiClientProvider.get(), singletonCImpl.latestNextUpServiceProvider.get(), singletonCImpl.imageUrlServiceProvider.get());
            }
          };

          case 14: // com.github.solridex.wholphin.services.LatestNextUpService 
          // Its DatePlayedService (15) pulls in the IO scope (16), which pulls in the IO
          // dispatcher (11).
          return (T) new LatestNextUpService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiClientProvider.get(), singletonCImpl.datePlayedServiceProvider.get());

          case 15: // com.github.solridex.wholphin.services.DatePlayedService 
          // The IO scope passed here is the same cached instance used by MediaReportService and
          // RememberTabManager.
          return (T) new DatePlayedService(singletonCImpl.apiClientProvider.get(), singletonCImpl.ioCoroutineScopeProvider.get());

          case 16: // kotlinx.coroutines.CoroutineScope 
          // Wraps the IO dispatcher; the default scope in case 31 uses a different dispatcher.
          return (T) AppModule_IoCoroutineScopeFactory.ioCoroutineScope(singletonCImpl.ioDispatcherProvider.get());

          case 17: // com.github.solridex.wholphin.services.ImageUrlService 
          return (T) new ImageUrlService(singletonCImpl.apiClientProvider.get());

          case 18: // okhttp3.OkHttpClient 
          // Combines ServerRepository with the plain client and the client and device info; since
          // ServerRepository is resolved here, asking for this client first builds the full server
          // chain.
          return (T) AppModule_AuthOkHttpClientFactory.authOkHttpClient(singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.okHttpClientProvider.get(), singletonCImpl.clientInfoProvider.get(), singletonCImpl.deviceInfoProvider.get());

          case 19: // com.github.solridex.wholphin.services.NavigationManager 
          // Built with no arguments. Because it is cached, every consumer, including
          // SetupNavigationManager, shares it.
          return (T) new NavigationManager();

          case 20: // com.github.solridex.wholphin.services.SetupNavigationManager 
          return (T) new SetupNavigationManager(singletonCImpl.navigationManagerProvider.get());

          case 21: // com.github.solridex.wholphin.services.UpdateChecker 
          // Uses the plain client, not the authenticated one from case 18.
          return (T) new UpdateChecker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.okHttpClientProvider.get());

          case 22: // com.github.solridex.wholphin.services.PlayerFactory 
          return (T) new PlayerFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userPreferencesDataStoreProvider.get());

          case 23: // com.github.solridex.wholphin.services.ThemeSongPlayer 
          // The only singleton built directly from the authenticated client; MainActivity is also
          // injected with that client.
          return (T) new ThemeSongPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.authOkHttpClientProvider.get(), singletonCImpl.apiClientProvider.get());

          case 24: // com.github.solridex.wholphin.services.RefreshRateService 
          return (T) new RefreshRateService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 25: // com.github.solridex.wholphin.services.SeerrServerRepository 
          // Uses the plain client together with SeerrApi, the Seerr DAO and ServerRepository.
          return (T) new SeerrServerRepository(singletonCImpl.seerrApiProvider.get(), singletonCImpl.seerrServerDaoProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.okHttpClientProvider.get());

          case 26: // com.github.solridex.wholphin.services.SeerrApi 
          // Built from the plain client alone; SeerrServerRepository, SeerrService and
          // UserSwitchListener share it.
          return (T) AppModule_SeerrApiFactory.seerrApi(singletonCImpl.okHttpClientProvider.get());

          case 27: // com.github.solridex.wholphin.data.SeerrServerDao 
          return (T) DatabaseModule_SeerrServerDaoFactory.seerrServerDao(singletonCImpl.databaseProvider.get());

          case 28: // com.github.solridex.wholphin.services.HomeSettingsService 
          // Eight inputs, five of them services with their own chains. The first request builds
          // UserPreferencesService, NavDrawerService, LatestNextUpService, ImageUrlService and
          // SuggestionService if they are absent.
          return (T) new HomeSettingsService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiClientProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.userPreferencesServiceProvider.get(), singletonCImpl.navDrawerServiceProvider.get(), singletonCImpl.latestNextUpServiceProvider.get(), singletonCImpl.imageUrlServiceProvider.get(), singletonCImpl.suggestionServiceProvider.get());

          case 29: // com.github.solridex.wholphin.services.UserPreferencesService 
          // Built from ServerRepository and the DataStore.
          return (T) new UserPreferencesService(singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.userPreferencesDataStoreProvider.get());

          case 30: // com.github.solridex.wholphin.services.NavDrawerService 
          // Uses the default scope (31), which resolves the default dispatcher (32), plus the
          // server preferences DAO (33) and the Seerr repository (25).
          return (T) new NavDrawerService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.defaultCoroutineScopeProvider.get(), singletonCImpl.apiClientProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.serverPreferencesDaoProvider.get(), singletonCImpl.seerrServerRepositoryProvider.get());

          case 31: // kotlinx.coroutines.CoroutineScope 
          // Runs on the default dispatcher rather than the IO one.
          return (T) AppModule_DefaultCoroutineScopeFactory.defaultCoroutineScope(singletonCImpl.defaultDispatcherProvider.get());

          case 32: // kotlinx.coroutines.CoroutineDispatcher 
          // Has no inputs; the other root for coroutine work, alongside case 11.
          return (T) AppModule_DefaultDispatcherFactory.defaultDispatcher();

          case 33: // com.github.solridex.wholphin.data.ServerPreferencesDao 
          return (T) DatabaseModule_ServerPreferencesDaoFactory.serverPreferencesDao(singletonCImpl.databaseProvider.get());

          case 34: // com.github.solridex.wholphin.services.SuggestionService 
          // Needs WorkManager (35) besides the API client, ServerRepository and the shared
          // suggestions cache.
          return (T) new SuggestionService(singletonCImpl.apiClientProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.suggestionsCacheProvider.get(), singletonCImpl.workManagerProvider.get());

          case 35: // androidx.work.WorkManager 
          // Obtained from the Context; both scheduler services in the activity scope reuse this
          // cached instance.
          return (T) AppModule_WorkManagerFactory.workManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 36: // com.github.solridex.wholphin.services.BackdropService 
          // Built from Context, ImageUrlService and the DataStore.
          return (T) new BackdropService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.imageUrlServiceProvider.get(), singletonCImpl.userPreferencesDataStoreProvider.get());

          case 37: // com.github.solridex.wholphin.services.ScreensaverService 
          // Runs its work on the default scope and reads UserPreferencesService and
          // ImageUrlService.
          return (T) new ScreensaverService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.defaultCoroutineScopeProvider.get(), singletonCImpl.apiClientProvider.get(), singletonCImpl.userPreferencesServiceProvider.get(), singletonCImpl.imageUrlServiceProvider.get());

          case 38: // com.github.solridex.wholphin.services.PlaylistCreator 
          // Built from Context, the API client and ServerRepository; both AddPlaylistViewModel and
          // PlaybackViewModel reuse it.
          return (T) new PlaylistCreator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiClientProvider.get(), singletonCImpl.serverRepositoryProvider.get());

          case 39: // com.github.solridex.wholphin.data.ItemPlaybackDao 
          // Taken from the shared database; DebugViewModel and PlaybackViewModel read it directly.
          return (T) DatabaseModule_ItemPlaybackDaoFactory.itemPlaybackDao(singletonCImpl.databaseProvider.get());

          case 40: // com.github.solridex.wholphin.services.MediaReportService 
          // The largest non-view-model constructor here, with eight inputs, including
          // DeviceProfileService (41) and the IO scope.
          return (T) new MediaReportService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiClientProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.userPreferencesServiceProvider.get(), singletonCImpl.clientInfoProvider.get(), singletonCImpl.deviceInfoProvider.get(), singletonCImpl.deviceProfileServiceProvider.get(), singletonCImpl.ioCoroutineScopeProvider.get());

          case 41: // com.github.solridex.wholphin.services.DeviceProfileService 
          // Needs only Context.
          return (T) new DeviceProfileService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 42: // com.github.solridex.wholphin.services.FavoriteWatchManager 
          // Shares DatePlayedService with LatestNextUpService and the activity's invalidation
          // service.
          return (T) new FavoriteWatchManager(singletonCImpl.apiClientProvider.get(), singletonCImpl.datePlayedServiceProvider.get());

          case 43: // com.github.solridex.wholphin.services.MediaManagementService 
          // Built from Context, the API client, ServerRepository and UserPreferencesService.
          return (T) new MediaManagementService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiClientProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.userPreferencesServiceProvider.get());

          case 44: // com.github.solridex.wholphin.util.RememberTabManager 
          // Obtained from a module function rather than a constructor, with ServerRepository, the
          // DataStore and the IO scope as inputs.
          return (T) AppModule_RememberTabManagerFactory.rememberTabManager(singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.userPreferencesDataStoreProvider.get(), singletonCImpl.ioCoroutineScopeProvider.get());

          case 45: // com.github.solridex.wholphin.services.AppUpgradeHandler 
          // Reads the Seerr server DAO directly, without the Seerr repository.
          return (T) new AppUpgradeHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userPreferencesDataStoreProvider.get(), singletonCImpl.seerrServerDaoProvider.get());

          case 46: // com.github.solridex.wholphin.services.SeerrService 
          // Built from SeerrApi, the Seerr repository and ImageUrlService.
          return (T) new SeerrService(singletonCImpl.seerrApiProvider.get(), singletonCImpl.seerrServerRepositoryProvider.get(), singletonCImpl.imageUrlServiceProvider.get());

          case 47: // com.github.solridex.wholphin.data.LibraryDisplayInfoDao 
          // Taken from the shared database.
          return (T) DatabaseModule_LibraryDisplayInfoDaoFactory.libraryDisplayInfoDao(singletonCImpl.databaseProvider.get());

          case 48: // com.github.solridex.wholphin.ui.components.VoiceInputManager 
          // Needs only Context.
          return (T) new VoiceInputManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 49: // com.github.solridex.wholphin.data.ItemPlaybackRepository 
          // Needs StreamChoiceService (51), which also reads the language choice DAO (50), so both
          // objects hold the same cached DAO instance.
          return (T) new ItemPlaybackRepository(singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.itemPlaybackDaoProvider.get(), singletonCImpl.playbackLanguageChoiceDaoProvider.get(), singletonCImpl.streamChoiceServiceProvider.get());

          case 50: // com.github.solridex.wholphin.data.PlaybackLanguageChoiceDao 
          // Taken from the shared database.
          return (T) DatabaseModule_PlaybackLanguageChoiceDaoFactory.playbackLanguageChoiceDao(singletonCImpl.databaseProvider.get());

          case 51: // com.github.solridex.wholphin.services.StreamChoiceService 
          // Built from ServerRepository and the language choice DAO.
          return (T) new StreamChoiceService(singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.playbackLanguageChoiceDaoProvider.get());

          case 52: // com.github.solridex.wholphin.services.PeopleFavorites 
          // Built from Context and the API client.
          return (T) new PeopleFavorites(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiClientProvider.get());

          case 53: // com.github.solridex.wholphin.services.TrailerService 
          // Built from Context and the API client.
          return (T) new TrailerService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiClientProvider.get());

          case 54: // com.github.solridex.wholphin.services.ExtrasService 
          // Needs only the API client.
          return (T) new ExtrasService(singletonCImpl.apiClientProvider.get());

          case 55: // com.github.solridex.wholphin.data.PlaybackEffectDao 
          // Taken from the shared database.
          return (T) DatabaseModule_PlaybackEffectDaoFactory.playbackEffectDao(singletonCImpl.databaseProvider.get());

          // Reached only when an id has no case; the ids 0 to 55 passed in initialize, initialize2
          // and initialize3 are all covered.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds one activity-retained scope. The holder must be set before build.
   */
  private static final class ActivityRetainedCBuilder implements WholphinApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Null until savedStateHandleHolder is called; build checks it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects null, so a later build either succeeds or fails for the missing holder alone.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public WholphinApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if the holder was never supplied.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Scope that lives as long as a retained activity. It caches the retained lifecycle and the
   * PlaybackLifecycleObserver, so every ActivityCImpl built from it shares that one observer.
   */
  private static final class ActivityRetainedCImpl extends WholphinApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference handed to its SwitchingProviders and child builders.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Id 0, cached; getActivityRetainedLifecycle returns this same object on every call.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Id 1, cached per retained scope rather than per activity, so MainActivity injection reuses
     * it across activity instances built from this scope.
     */
    private Provider<PlaybackLifecycleObserver> playbackLifecycleObserverProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Both bindings are wrapped in DoubleCheck, so each is created at most once for this scope.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.playbackLifecycleObserverProvider = DoubleCheck.provider(new SwitchingProvider<PlaybackLifecycleObserver>(singletonCImpl, activityRetainedCImpl, 1));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Switch provider for the two retained bindings; ids outside 0 and 1 throw AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Obtained from Hilt's lifecycle module function with no inputs.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.github.solridex.wholphin.services.PlaybackLifecycleObserver 
          // Built entirely from singletons: the navigation manager, the player factory and the
          // theme song player.
          return (T) new PlaybackLifecycleObserver(singletonCImpl.navigationManagerProvider.get(), singletonCImpl.playerFactoryProvider.get(), singletonCImpl.themeSongPlayerProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds one activity scope from the singleton and retained scopes plus the Activity, which must
   * be set before build.
   */
  private static final class ActivityCBuilder implements WholphinApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity is called; the switch cases later pass it to five constructors.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null, so build never sees a null activity that was explicitly set.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public WholphinApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if no Activity was supplied.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Scope for one activity. It caches five services that take the Activity itself, and it also
   * serves as the source of view-model, fragment and view builders.
   */
  private static final class ActivityCImpl extends WholphinApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Read by every case of this scope's SwitchingProvider as the first constructor argument.
     */
    private final Activity activity;

    /**
     * Self reference handed to its SwitchingProviders and child builders.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Id 0, cached per activity.
     */
    private Provider<UserSwitchListener> userSwitchListenerProvider;

    /**
     * Id 1, built from the Activity, ServerRepository and the shared WorkManager.
     */
    private Provider<TvProviderSchedulerService> tvProviderSchedulerServiceProvider;

    /**
     * Id 2, with the same inputs as the TV provider scheduler.
     */
    private Provider<SuggestionsSchedulerService> suggestionsSchedulerServiceProvider;

    /**
     * Id 3, built from the Activity, the API client and ServerRepository.
     */
    private Provider<ServerEventListener> serverEventListenerProvider;

    /**
     * Id 4, built from the Activity, ServerRepository and the shared DatePlayedService.
     */
    private Provider<DatePlayedInvalidationService> datePlayedInvalidationServiceProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      // The Activity is stored before initialize, so it is available when any provider's get runs
      // later.
      initialize(activityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // All five bindings are DoubleCheck-wrapped, so each is created at most once per activity.
      this.userSwitchListenerProvider = DoubleCheck.provider(new SwitchingProvider<UserSwitchListener>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.tvProviderSchedulerServiceProvider = DoubleCheck.provider(new SwitchingProvider<TvProviderSchedulerService>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.suggestionsSchedulerServiceProvider = DoubleCheck.provider(new SwitchingProvider<SuggestionsSchedulerService>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.serverEventListenerProvider = DoubleCheck.provider(new SwitchingProvider<ServerEventListener>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      this.datePlayedInvalidationServiceProvider = DoubleCheck.provider(new SwitchingProvider<DatePlayedInvalidationService>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(keySetMapOfClassOfAndBooleanBuilder());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Lists every view-model class this graph can create, each mapped to the value from its
     * KeyModule. The presized count of 37 equals the 23 plain view models plus the 14 assisted
     * factories in ViewModelCImpl, so a class added there must also be added here.
     * ImmutableMap.Builder.build throws if a key appears twice.
     */
    private Map<String, Boolean> keySetMapOfClassOfAndBooleanBuilder() {
      return ImmutableMap.<String, Boolean>builderWithExpectedSize(37).put(AddPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddPlaylistViewModel_HiltModules.KeyModule.provide()).put(ApplicationContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ApplicationContentViewModel_HiltModules.KeyModule.provide()).put(CollectionFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CollectionFolderViewModel_HiltModules.KeyModule.provide()).put(DebugViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DebugViewModel_HiltModules.KeyModule.provide()).put(DiscoverMovieViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DiscoverMovieViewModel_HiltModules.KeyModule.provide()).put(DiscoverPersonViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DiscoverPersonViewModel_HiltModules.KeyModule.provide()).put(DiscoverSeriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DiscoverSeriesViewModel_HiltModules.KeyModule.provide()).put(DvrScheduleViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DvrScheduleViewModel_HiltModules.KeyModule.provide()).put(EpisodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EpisodeViewModel_HiltModules.KeyModule.provide()).put(ErrorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ErrorViewModel_HiltModules.KeyModule.provide()).put(GenreViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GenreViewModel_HiltModules.KeyModule.provide()).put(HomeSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeSettingsViewModel_HiltModules.KeyModule.provide()).put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide()).put(ItemGridViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ItemGridViewModel_HiltModules.KeyModule.provide()).put(LiveTvCollectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LiveTvCollectionViewModel_HiltModules.KeyModule.provide()).put(LiveTvViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LiveTvViewModel_HiltModules.KeyModule.provide()).put(MainActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainActivityViewModel_HiltModules.KeyModule.provide()).put(MovieViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MovieViewModel_HiltModules.KeyModule.provide()).put(NavDrawerPreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NavDrawerPreferencesViewModel_HiltModules.KeyModule.provide()).put(NavDrawerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NavDrawerViewModel_HiltModules.KeyModule.provide()).put(PersonViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PersonViewModel_HiltModules.KeyModule.provide()).put(PlaybackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlaybackViewModel_HiltModules.KeyModule.provide()).put(PlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlaylistViewModel_HiltModules.KeyModule.provide()).put(PreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PreferencesViewModel_HiltModules.KeyModule.provide()).put(RecommendedMovieViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecommendedMovieViewModel_HiltModules.KeyModule.provide()).put(RecommendedTvShowViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecommendedTvShowViewModel_HiltModules.KeyModule.provide()).put(ScreensaverViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ScreensaverViewModel_HiltModules.KeyModule.provide()).put(SearchForViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchForViewModel_HiltModules.KeyModule.provide()).put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide()).put(SeerrDiscoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SeerrDiscoverViewModel_HiltModules.KeyModule.provide()).put(SeerrRequestsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SeerrRequestsViewModel_HiltModules.KeyModule.provide()).put(SeriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SeriesViewModel_HiltModules.KeyModule.provide()).put(SlideshowViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SlideshowViewModel_HiltModules.KeyModule.provide()).put(SwitchSeerrViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SwitchSeerrViewModel_HiltModules.KeyModule.provide()).put(SwitchServerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SwitchServerViewModel_HiltModules.KeyModule.provide()).put(SwitchUserViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SwitchUserViewModel_HiltModules.KeyModule.provide()).put(UpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UpdateViewModel_HiltModules.KeyModule.provide()).build();
    }

    /**
     * The first injection triggers every get below, so the whole singleton chain behind these
     * fifteen fields, including ServerRepository, HomeSettingsService through UserSwitchListener,
     * and ScreensaverService, is built at that moment if it does not exist yet.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectUserPreferencesDataStore(instance, singletonCImpl.userPreferencesDataStoreProvider.get());
      // Receives the authenticated client from case 18, not the plain one.
      MainActivity_MembersInjector.injectOkHttpClient(instance, singletonCImpl.authOkHttpClientProvider.get());
      MainActivity_MembersInjector.injectNavigationManager(instance, singletonCImpl.navigationManagerProvider.get());
      MainActivity_MembersInjector.injectSetupNavigationManager(instance, singletonCImpl.setupNavigationManagerProvider.get());
      MainActivity_MembersInjector.injectUpdateChecker(instance, singletonCImpl.updateCheckerProvider.get());
      // The observer comes from the retained scope, unlike its neighbours, so it survives beyond
      // this ActivityCImpl for as long as the retained scope does.
      MainActivity_MembersInjector.injectPlaybackLifecycleObserver(instance, activityRetainedCImpl.playbackLifecycleObserverProvider.get());
      MainActivity_MembersInjector.injectImageUrlService(instance, singletonCImpl.imageUrlServiceProvider.get());
      MainActivity_MembersInjector.injectRefreshRateService(instance, singletonCImpl.refreshRateServiceProvider.get());
      // The activity-scoped services below are cached per ActivityCImpl, so a new activity scope
      // gets new instances bound to its own Activity.
      MainActivity_MembersInjector.injectUserSwitchListener(instance, userSwitchListenerProvider.get());
      MainActivity_MembersInjector.injectTvProviderSchedulerService(instance, tvProviderSchedulerServiceProvider.get());
      MainActivity_MembersInjector.injectSuggestionsSchedulerService(instance, suggestionsSchedulerServiceProvider.get());
      MainActivity_MembersInjector.injectBackdropService(instance, singletonCImpl.backdropServiceProvider.get());
      MainActivity_MembersInjector.injectServerEventListener(instance, serverEventListenerProvider.get());
      MainActivity_MembersInjector.injectDatePlayedInvalidationService(instance, datePlayedInvalidationServiceProvider.get());
      MainActivity_MembersInjector.injectScreensaverService(instance, singletonCImpl.screensaverServiceProvider.get());
      return instance;
    }

    /**
     * Switch provider for the five activity bindings; each case passes the stored Activity along
     * with singletons.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.github.solridex.wholphin.services.UserSwitchListener 
          // Needs HomeSettingsService, so building this listener can trigger the largest singleton
          // chain in the graph.
          return (T) new UserSwitchListener(activityCImpl.activity, singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.seerrServerRepositoryProvider.get(), singletonCImpl.seerrServerDaoProvider.get(), singletonCImpl.seerrApiProvider.get(), singletonCImpl.homeSettingsServiceProvider.get());

          case 1: // com.github.solridex.wholphin.services.tvprovider.TvProviderSchedulerService 
          // Shares WorkManager with the suggestions scheduler in case 2.
          return (T) new TvProviderSchedulerService(activityCImpl.activity, singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.workManagerProvider.get());

          case 2: // com.github.solridex.wholphin.services.SuggestionsSchedulerService 
          // Same inputs as case 1: the Activity, ServerRepository and WorkManager.
          return (T) new SuggestionsSchedulerService(activityCImpl.activity, singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.workManagerProvider.get());

          case 3: // com.github.solridex.wholphin.services.ServerEventListener 
          // Built from the Activity, the API client and ServerRepository.
          return (T) new ServerEventListener(activityCImpl.activity, singletonCImpl.apiClientProvider.get(), singletonCImpl.serverRepositoryProvider.get());

          case 4: // com.github.solridex.wholphin.services.DatePlayedInvalidationService 
          // Shares the singleton DatePlayedService, so invalidation here acts on the same object
          // the view models read.
          return (T) new DatePlayedInvalidationService(activityCImpl.activity, singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.datePlayedServiceProvider.get());

          // Reached only for ids outside 0 to 4.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Builds one view-model scope. Both the SavedStateHandle and the ViewModelLifecycle must be
     * set, in any order, before build.
     */
    private static final class ViewModelCBuilder implements WholphinApplication_HiltComponents.ViewModelC.Builder {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Null until savedStateHandle is called; only the collection folder factory reads it after
       * build.
       */
      private SavedStateHandle savedStateHandle;

      /**
       * Null until viewModelLifecycle is called; build requires it.
       */
      private ViewModelLifecycle viewModelLifecycle;

      private ViewModelCBuilder(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // Rejects null and returns this builder for chaining.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // Rejects null and returns this builder for chaining.
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
      }

      @Override
      public WholphinApplication_HiltComponents.ViewModelC build() {
        // The two checks run in this order, so when both are missing the error names
        // SavedStateHandle.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
      }
    }

    /**
     * Builds one fragment scope; the Fragment must be set before build.
     */
    private static final class FragmentCBuilder implements WholphinApplication_HiltComponents.FragmentC.Builder {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private Fragment fragment;

      private FragmentCBuilder(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
      }

      @Override
      public FragmentCBuilder fragment(Fragment fragment) {
        // Rejects null and returns this builder for chaining.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
      }

      @Override
      public WholphinApplication_HiltComponents.FragmentC build() {
        // Throws IllegalStateException if no Fragment was supplied.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
      }
    }

    /**
     * Builds one view scope; the View must be set before build.
     */
    private static final class ViewCBuilder implements WholphinApplication_HiltComponents.ViewC.Builder {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private View view;

      private ViewCBuilder(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
      }

      @Override
      public ViewCBuilder view(View view) {
        // Rejects null and returns this builder for chaining.
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public WholphinApplication_HiltComponents.ViewC build() {
        // Throws IllegalStateException if no View was supplied.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
      }
    }

    /**
     * Scope for one view-model request. Plain view models get bare SwitchingProviders, so each get
     * builds a new instance. Assisted factories are wrapped in SingleCheck, so one factory object
     * is reused within this scope.
     */
    private static final class ViewModelCImpl extends WholphinApplication_HiltComponents.ViewModelC {
      /**
       * Handed only to the collection folder factory (case 25); no other view model receives it.
       */
      private final SavedStateHandle savedStateHandle;

      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Self reference handed to the SwitchingProviders, which reach the SavedStateHandle through
       * it.
       */
      private final ViewModelCImpl viewModelCImpl = this;

      /**
       * Id 0, unwrapped, so each get creates a fresh MainActivityViewModel.
       */
      private Provider<MainActivityViewModel> mainActivityViewModelProvider;

      private Provider<UpdateViewModel> updateViewModelProvider;

      private Provider<SwitchServerViewModel> switchServerViewModelProvider;

      /**
       * Id 3, a SingleCheck-cached factory. Callers supply the slideshow destination through
       * create.
       */
      private Provider<SlideshowViewModel.Factory> slideshowViewModelFactoryProvider;

      private Provider<HomeSettingsViewModel> homeSettingsViewModelProvider;

      private Provider<SeerrDiscoverViewModel> seerrDiscoverViewModelProvider;

      private Provider<NavDrawerViewModel> navDrawerViewModelProvider;

      private Provider<SeerrRequestsViewModel> seerrRequestsViewModelProvider;

      /**
       * Id 8, a SingleCheck-cached factory whose create takes the series id, season and episode
       * ids, and page type.
       */
      private Provider<SeriesViewModel.Factory> seriesViewModelFactoryProvider;

      private Provider<SwitchUserViewModel.Factory> switchUserViewModelFactoryProvider;

      private Provider<DebugViewModel> debugViewModelProvider;

      private Provider<HomeViewModel> homeViewModelProvider;

      private Provider<SearchForViewModel> searchForViewModelProvider;

      private Provider<PreferencesViewModel> preferencesViewModelProvider;

      private Provider<RecommendedMovieViewModel.Factory> recommendedMovieViewModelFactoryProvider;

      private Provider<LiveTvViewModel> liveTvViewModelProvider;

      private Provider<SwitchSeerrViewModel> switchSeerrViewModelProvider;

      private Provider<GenreViewModel.Factory> genreViewModelFactoryProvider;

      private Provider<EpisodeViewModel.Factory> episodeViewModelFactoryProvider;

      private Provider<PersonViewModel> personViewModelProvider;

      private Provider<AddPlaylistViewModel> addPlaylistViewModelProvider;

      private Provider<DvrScheduleViewModel> dvrScheduleViewModelProvider;

      private Provider<DiscoverPersonViewModel.Factory> discoverPersonViewModelFactoryProvider;

      private Provider<RecommendedTvShowViewModel.Factory> recommendedTvShowViewModelFactoryProvider;

      private Provider<NavDrawerPreferencesViewModel> navDrawerPreferencesViewModelProvider;

      /**
       * Id 25, a SingleCheck-cached factory, and the only binding here that uses this scope's
       * SavedStateHandle.
       */
      private Provider<CollectionFolderViewModel.Factory> collectionFolderViewModelFactoryProvider;

      /**
       * Id 26, a SingleCheck-cached factory taking the playback destination.
       */
      private Provider<PlaybackViewModel.Factory> playbackViewModelFactoryProvider;

      private Provider<ErrorViewModel> errorViewModelProvider;

      private Provider<DiscoverMovieViewModel.Factory> discoverMovieViewModelFactoryProvider;

      private Provider<MovieViewModel.Factory> movieViewModelFactoryProvider;

      private Provider<LiveTvCollectionViewModel> liveTvCollectionViewModelProvider;

      private Provider<ScreensaverViewModel> screensaverViewModelProvider;

      private Provider<DiscoverSeriesViewModel.Factory> discoverSeriesViewModelFactoryProvider;

      private Provider<ApplicationContentViewModel> applicationContentViewModelProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      private Provider<ItemGridViewModel.Factory> itemGridViewModelFactoryProvider;

      private Provider<PlaylistViewModel> playlistViewModelProvider;

      private ViewModelCImpl(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
          ViewModelLifecycle viewModelLifecycleParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.savedStateHandle = savedStateHandleParam;
        // Stores the handle before initialize so case 25 can read it through viewModelCImpl
        // whenever its factory's create runs.
        initialize(savedStateHandleParam, viewModelLifecycleParam);
        initialize2(savedStateHandleParam, viewModelLifecycleParam);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final SavedStateHandle savedStateHandleParam,
          final ViewModelLifecycle viewModelLifecycleParam) {
        // Bare provider with no caching wrapper, so repeated gets from the map return distinct
        // view models.
        this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
        this.updateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
        this.switchServerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
        // Factory providers use SingleCheck. The assisted map below calls get on each, so one
        // factory object per binding is reused for the life of this scope.
        this.slideshowViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<SlideshowViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
        this.homeSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
        this.seerrDiscoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
        this.navDrawerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
        this.seerrRequestsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
        this.seriesViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<SeriesViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8));
        this.switchUserViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<SwitchUserViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9));
        this.debugViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
        this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
        this.searchForViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
        this.preferencesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
        this.recommendedMovieViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<RecommendedMovieViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14));
        this.liveTvViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
        this.switchSeerrViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
        this.genreViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<GenreViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
        this.episodeViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<EpisodeViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
        this.personViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
        this.addPlaylistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
        this.dvrScheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
        this.discoverPersonViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<DiscoverPersonViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22));
        this.recommendedTvShowViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<RecommendedTvShowViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23));
        this.navDrawerPreferencesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      }

      @SuppressWarnings("unchecked")
      private void initialize2(final SavedStateHandle savedStateHandleParam,
          final ViewModelLifecycle viewModelLifecycleParam) {
        // The second batch holds ids 25 to 36; after it returns, all 37 provider fields are set.
        this.collectionFolderViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<CollectionFolderViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25));
        this.playbackViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<PlaybackViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26));
        this.errorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
        this.discoverMovieViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<DiscoverMovieViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28));
        this.movieViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<MovieViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29));
        this.liveTvCollectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
        this.screensaverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
        this.discoverSeriesViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<DiscoverSeriesViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32));
        this.applicationContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
        this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
        this.itemGridViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<ItemGridViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35));
        this.playlistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      }

      @Override
      public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder());
      }

      @Override
      public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return LazyClassKeyMap.<Object>of(hiltViewModelAssistedMapMapOfClassOfAndObjectBuilder());
      }

      private ImmutableMap<String, Object> hiltViewModelAssistedMapMapOfClassOfAndObjectBuilder(
          ) {
        // Calls get on all 14 factory providers while building, so every factory object exists
        // once this map does. No view model is constructed until a factory's create is called.
        // This map holds factory instances, whereas the plain map holds providers.
        return ImmutableMap.<String, Object>builderWithExpectedSize(14).put(CollectionFolderViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, collectionFolderViewModelFactoryProvider.get()).put(DiscoverMovieViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, discoverMovieViewModelFactoryProvider.get()).put(DiscoverPersonViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, discoverPersonViewModelFactoryProvider.get()).put(DiscoverSeriesViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, discoverSeriesViewModelFactoryProvider.get()).put(EpisodeViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, episodeViewModelFactoryProvider.get()).put(GenreViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, genreViewModelFactoryProvider.get()).put(ItemGridViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, itemGridViewModelFactoryProvider.get()).put(MovieViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, movieViewModelFactoryProvider.get()).put(PlaybackViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, playbackViewModelFactoryProvider.get()).put(RecommendedMovieViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, recommendedMovieViewModelFactoryProvider.get()).put(RecommendedTvShowViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, recommendedTvShowViewModelFactoryProvider.get()).put(SeriesViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, seriesViewModelFactoryProvider.get()).put(SlideshowViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, slideshowViewModelFactoryProvider.get()).put(SwitchUserViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, switchUserViewModelFactoryProvider.get()).build();
      }

      private ImmutableMap<String, javax.inject.Provider<ViewModel>> hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder(
          ) {
        // Stores the providers themselves rather than their values, so no view model is built
        // until a caller invokes get on the entry it needs. The raw casts widen each typed
        // provider to Provider of ViewModel.
        return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(23).put(AddPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) addPlaylistViewModelProvider)).put(ApplicationContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) applicationContentViewModelProvider)).put(DebugViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) debugViewModelProvider)).put(DvrScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) dvrScheduleViewModelProvider)).put(ErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) errorViewModelProvider)).put(HomeSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) homeSettingsViewModelProvider)).put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) homeViewModelProvider)).put(LiveTvCollectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) liveTvCollectionViewModelProvider)).put(LiveTvViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) liveTvViewModelProvider)).put(MainActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) mainActivityViewModelProvider)).put(NavDrawerPreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) navDrawerPreferencesViewModelProvider)).put(NavDrawerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) navDrawerViewModelProvider)).put(PersonViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) personViewModelProvider)).put(PlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) playlistViewModelProvider)).put(PreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) preferencesViewModelProvider)).put(ScreensaverViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) screensaverViewModelProvider)).put(SearchForViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) searchForViewModelProvider)).put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) searchViewModelProvider)).put(SeerrDiscoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) seerrDiscoverViewModelProvider)).put(SeerrRequestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) seerrRequestsViewModelProvider)).put(SwitchSeerrViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) switchSeerrViewModelProvider)).put(SwitchServerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) switchServerViewModelProvider)).put(UpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) updateViewModelProvider)).build();
      }

      /**
       * Switch provider for the 37 view-model bindings. Plain cases return a new view model;
       * assisted cases return an anonymous factory that resolves singletons when create runs.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl;

        private final int id;

        SwitchingProvider(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
          this.singletonCImpl = singletonCImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.viewModelCImpl = viewModelCImpl;
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            case 0: // com.github.solridex.wholphin.MainActivityViewModel 
            // Reads six singletons, including AppUpgradeHandler and DeviceProfileService, and no
            // scope-local state.
            return (T) new MainActivityViewModel(singletonCImpl.userPreferencesDataStoreProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.setupNavigationManagerProvider.get(), singletonCImpl.deviceProfileServiceProvider.get(), singletonCImpl.backdropServiceProvider.get(), singletonCImpl.appUpgradeHandlerProvider.get());

            case 1: // com.github.solridex.wholphin.ui.setup.UpdateViewModel 
            // Built from the update checker and the navigation manager.
            return (T) new UpdateViewModel(singletonCImpl.updateCheckerProvider.get(), singletonCImpl.navigationManagerProvider.get());

            case 2: // com.github.solridex.wholphin.ui.setup.SwitchServerViewModel 
            // The only view model that takes both the IO and the default dispatcher directly,
            // together with Jellyfin and the server DAO.
            return (T) new SwitchServerViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.jellyfinProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.serverDaoProvider.get(), singletonCImpl.setupNavigationManagerProvider.get(), singletonCImpl.ioDispatcherProvider.get(), singletonCImpl.defaultDispatcherProvider.get());

            case 3: // com.github.solridex.wholphin.ui.slideshow.SlideshowViewModel.Factory 
            // The factory holds nothing. Each create call reads the eight singletons afresh and
            // appends the caller's slideshow settings as the last argument.
            return (T) new SlideshowViewModel.Factory() {
              @Override
              public SlideshowViewModel create(Destination.Slideshow slideshowSettings) {
                return new SlideshowViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiClientProvider.get(), singletonCImpl.playerFactoryProvider.get(), singletonCImpl.playbackEffectDaoProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.imageUrlServiceProvider.get(), singletonCImpl.userPreferencesServiceProvider.get(), singletonCImpl.screensaverServiceProvider.get(), slideshowSettings);
              }
            };

            case 4: // com.github.solridex.wholphin.ui.main.settings.HomeSettingsViewModel 
            // Ten inputs, including both HomeSettingsService and the raw preferences DataStore
            // alongside UserPreferencesService.
            return (T) new HomeSettingsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiClientProvider.get(), singletonCImpl.homeSettingsServiceProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.userPreferencesServiceProvider.get(), singletonCImpl.navDrawerServiceProvider.get(), singletonCImpl.backdropServiceProvider.get(), singletonCImpl.seerrServerRepositoryProvider.get(), singletonCImpl.userPreferencesDataStoreProvider.get(), singletonCImpl.ioCoroutineScopeProvider.get());

            case 5: // com.github.solridex.wholphin.ui.discover.SeerrDiscoverViewModel 
            // Combines Context, SeerrService, navigation, the API client and the backdrop service.
            return (T) new SeerrDiscoverViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.seerrServiceProvider.get(), singletonCImpl.navigationManagerProvider.get(), singletonCImpl.apiClientProvider.get(), singletonCImpl.backdropServiceProvider.get());

            case 6: // com.github.solridex.wholphin.ui.nav.NavDrawerViewModel 
            // Built from the API client, NavDrawerService, both navigation managers and the
            // backdrop service.
            return (T) new NavDrawerViewModel(singletonCImpl.apiClientProvider.get(), singletonCImpl.navDrawerServiceProvider.get(), singletonCImpl.navigationManagerProvider.get(), singletonCImpl.setupNavigationManagerProvider.get(), singletonCImpl.backdropServiceProvider.get());

            case 7: // com.github.solridex.wholphin.ui.discover.SeerrRequestsViewModel 
            // Built from the Seerr repository, SeerrService, navigation and the backdrop service.
            return (T) new SeerrRequestsViewModel(singletonCImpl.seerrServerRepositoryProvider.get(), singletonCImpl.seerrServiceProvider.get(), singletonCImpl.navigationManagerProvider.get(), singletonCImpl.backdropServiceProvider.get());

            case 8: // com.github.solridex.wholphin.ui.detail.series.SeriesViewModel.Factory 
            // The three caller values come after sixteen singletons, in the order seriesId,
            // seasonEpisodeIds, seriesPageType; changing the constructor's parameter order means
            // changing this call to match.
            return (T) new SeriesViewModel.Factory() {
              @Override
              public SeriesViewModel create(UUID seriesId, SeasonEpisodeIds seasonEpisodeIds,
                  SeriesPageType seriesPageType) {
                return new SeriesViewModel(singletonCImpl.apiClientProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.navigationManagerProvider.get(), singletonCImpl.itemPlaybackRepositoryProvider.get(), singletonCImpl.themeSongPlayerProvider.get(), singletonCImpl.favoriteWatchManagerProvider.get(), singletonCImpl.peopleFavoritesProvider.get(), singletonCImpl.trailerServiceProvider.get(), singletonCImpl.extrasServiceProvider.get(), singletonCImpl.streamChoiceServiceProvider.get(), singletonCImpl.mediaReportServiceProvider.get(), singletonCImpl.userPreferencesServiceProvider.get(), singletonCImpl.backdropServiceProvider.get(), singletonCImpl.seerrServiceProvider.get(), singletonCImpl.mediaManagementServiceProvider.get(), seriesId, seasonEpisodeIds, seriesPageType);
              }
            };

            case 9: // com.github.solridex.wholphin.ui.setup.SwitchUserViewModel.Factory 
            return (T) new SwitchUserViewModel.Factory() {
              @Override
              public SwitchUserViewModel create(JellyfinServer server) {
                // The caller's server comes last, after six singletons, including Jellyfin and the
                // server DAO.
                return new SwitchUserViewModel(singletonCImpl.jellyfinProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.serverDaoProvider.get(), singletonCImpl.navigationManagerProvider.get(), singletonCImpl.setupNavigationManagerProvider.get(), singletonCImpl.imageUrlServiceProvider.get(), server);
              }
            };

            case 10: // com.github.solridex.wholphin.ui.detail.DebugViewModel 
            // Reads the item playback DAO directly, plus client and device info.
            return (T) new DebugViewModel(singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.itemPlaybackDaoProvider.get(), singletonCImpl.clientInfoProvider.get(), singletonCImpl.deviceInfoProvider.get());

            case 11: // com.github.solridex.wholphin.ui.main.HomeViewModel 
            // Eleven singletons; it shares HomeSettingsService and DatePlayedService with the rest
            // of the graph.
            return (T) new HomeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.navigationManagerProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.mediaReportServiceProvider.get(), singletonCImpl.navDrawerServiceProvider.get(), singletonCImpl.homeSettingsServiceProvider.get(), singletonCImpl.favoriteWatchManagerProvider.get(), singletonCImpl.datePlayedServiceProvider.get(), singletonCImpl.backdropServiceProvider.get(), singletonCImpl.userPreferencesServiceProvider.get(), singletonCImpl.mediaManagementServiceProvider.get());

            case 12: // com.github.solridex.wholphin.ui.detail.search.SearchForViewModel 
            // Shares the VoiceInputManager singleton with SearchViewModel (case 34).
            return (T) new SearchForViewModel(singletonCImpl.apiClientProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.navigationManagerProvider.get(), singletonCImpl.voiceInputManagerProvider.get());

            case 13: // com.github.solridex.wholphin.ui.preferences.PreferencesViewModel 
            // Eleven singletons, including RememberTabManager and both the client and device info.
            return (T) new PreferencesViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiClientProvider.get(), singletonCImpl.userPreferencesDataStoreProvider.get(), singletonCImpl.navigationManagerProvider.get(), singletonCImpl.backdropServiceProvider.get(), singletonCImpl.screensaverServiceProvider.get(), singletonCImpl.rememberTabManagerProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.seerrServerRepositoryProvider.get(), singletonCImpl.deviceInfoProvider.get(), singletonCImpl.clientInfoProvider.get());

            case 14: // com.github.solridex.wholphin.ui.components.RecommendedMovieViewModel.Factory 
            // The caller's parentId is the sixth argument, between SuggestionService and the
            // navigation manager, so it is not at the end as in most factories.
            return (T) new RecommendedMovieViewModel.Factory() {
              @Override
              public RecommendedMovieViewModel create(UUID parentId) {
                return new RecommendedMovieViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiClientProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.userPreferencesDataStoreProvider.get(), singletonCImpl.suggestionServiceProvider.get(), parentId, singletonCImpl.navigationManagerProvider.get(), singletonCImpl.favoriteWatchManagerProvider.get(), singletonCImpl.mediaReportServiceProvider.get(), singletonCImpl.backdropServiceProvider.get(), singletonCImpl.mediaManagementServiceProvider.get());
              }
            };

            case 15: // com.github.solridex.wholphin.ui.detail.livetv.LiveTvViewModel 
            // Built from Context, the API client, navigation, the DataStore and ServerRepository.
            return (T) new LiveTvViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiClientProvider.get(), singletonCImpl.navigationManagerProvider.get(), singletonCImpl.userPreferencesDataStoreProvider.get(), singletonCImpl.serverRepositoryProvider.get());

            case 16: // com.github.solridex.wholphin.ui.setup.seerr.SwitchSeerrViewModel 
            // Built from Context, the Seerr repository, SeerrService and ServerRepository.
            return (T) new SwitchSeerrViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.seerrServerRepositoryProvider.get(), singletonCImpl.seerrServiceProvider.get(), singletonCImpl.serverRepositoryProvider.get());

            case 17: // com.github.solridex.wholphin.ui.components.GenreViewModel.Factory 
            // itemId and includeItemTypes from the caller follow four singletons.
            return (T) new GenreViewModel.Factory() {
              @Override
              public GenreViewModel create(UUID itemId, List<? extends BaseItemKind> includeItemTypes) {
                return new GenreViewModel(singletonCImpl.apiClientProvider.get(), singletonCImpl.imageUrlServiceProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.navigationManagerProvider.get(), itemId, includeItemTypes);
              }
            };

            case 18: // com.github.solridex.wholphin.ui.detail.episode.EpisodeViewModel.Factory 
            // The caller's itemId is appended after twelve singletons.
            return (T) new EpisodeViewModel.Factory() {
              @Override
              public EpisodeViewModel create(UUID itemId) {
                return new EpisodeViewModel(singletonCImpl.apiClientProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.navigationManagerProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.itemPlaybackRepositoryProvider.get(), singletonCImpl.streamChoiceServiceProvider.get(), singletonCImpl.mediaReportServiceProvider.get(), singletonCImpl.themeSongPlayerProvider.get(), singletonCImpl.favoriteWatchManagerProvider.get(), singletonCImpl.userPreferencesServiceProvider.get(), singletonCImpl.backdropServiceProvider.get(), singletonCImpl.mediaManagementServiceProvider.get(), itemId);
              }
            };

            case 19: // com.github.solridex.wholphin.ui.detail.PersonViewModel 
            // Built from the API client, navigation, FavoriteWatchManager and SeerrService.
            return (T) new PersonViewModel(singletonCImpl.apiClientProvider.get(), singletonCImpl.navigationManagerProvider.get(), singletonCImpl.favoriteWatchManagerProvider.get(), singletonCImpl.seerrServiceProvider.get());

            case 20: // com.github.solridex.wholphin.ui.data.AddPlaylistViewModel 
            // Needs only Context and PlaylistCreator.
            return (T) new AddPlaylistViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.playlistCreatorProvider.get());

            case 21: // com.github.solridex.wholphin.ui.detail.livetv.DvrScheduleViewModel 
            // Needs only the API client and navigation.
            return (T) new DvrScheduleViewModel(singletonCImpl.apiClientProvider.get(), singletonCImpl.navigationManagerProvider.get());

            case 22: // com.github.solridex.wholphin.ui.detail.discover.DiscoverPersonViewModel.Factory 
            // The caller's DiscoverItem comes last, after four singletons.
            return (T) new DiscoverPersonViewModel.Factory() {
              @Override
              public DiscoverPersonViewModel create(DiscoverItem item) {
                return new DiscoverPersonViewModel(singletonCImpl.navigationManagerProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.seerrServiceProvider.get(), singletonCImpl.backdropServiceProvider.get(), item);
              }
            };

            case 23: // com.github.solridex.wholphin.ui.components.RecommendedTvShowViewModel.Factory 
            // parentId is the seventh argument here, after LatestNextUpService and
            // SuggestionService. That differs from the movie variant, which has no
            // LatestNextUpService and so places parentId sixth.
            return (T) new RecommendedTvShowViewModel.Factory() {
              @Override
              public RecommendedTvShowViewModel create(UUID parentId) {
                return new RecommendedTvShowViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiClientProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.userPreferencesDataStoreProvider.get(), singletonCImpl.latestNextUpServiceProvider.get(), singletonCImpl.suggestionServiceProvider.get(), parentId, singletonCImpl.navigationManagerProvider.get(), singletonCImpl.favoriteWatchManagerProvider.get(), singletonCImpl.mediaReportServiceProvider.get(), singletonCImpl.backdropServiceProvider.get(), singletonCImpl.mediaManagementServiceProvider.get());
              }
            };

            case 24: // com.github.solridex.wholphin.ui.preferences.NavDrawerPreferencesViewModel 
            // Ten singletons, including the server preferences DAO and NavDrawerService.
            return (T) new NavDrawerPreferencesViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiClientProvider.get(), singletonCImpl.userPreferencesDataStoreProvider.get(), singletonCImpl.navigationManagerProvider.get(), singletonCImpl.backdropServiceProvider.get(), singletonCImpl.rememberTabManagerProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.navDrawerServiceProvider.get(), singletonCImpl.serverPreferencesDaoProvider.get(), singletonCImpl.seerrServerRepositoryProvider.get());

            case 25: // com.github.solridex.wholphin.ui.components.CollectionFolderViewModel.Factory 
            // The factory hands its create call this scope's SavedStateHandle as the first
            // argument. The six caller values follow eleven singletons, in the order itemId, sort,
            // recursive flag, filter, series-primary flag and view options.
            return (T) new CollectionFolderViewModel.Factory() {
              @Override
              public CollectionFolderViewModel create(String itemId,
                  SortAndDirection initialSortAndDirection, boolean recursive,
                  CollectionFolderFilter collectionFilter, boolean useSeriesForPrimary,
                  ViewOptions defaultViewOptions) {
                return new CollectionFolderViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.apiClientProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.libraryDisplayInfoDaoProvider.get(), singletonCImpl.favoriteWatchManagerProvider.get(), singletonCImpl.backdropServiceProvider.get(), singletonCImpl.navigationManagerProvider.get(), singletonCImpl.themeSongPlayerProvider.get(), singletonCImpl.userPreferencesServiceProvider.get(), singletonCImpl.mediaManagementServiceProvider.get(), singletonCImpl.mediaReportServiceProvider.get(), itemId, initialSortAndDirection, recursive, collectionFilter, useSeriesForPrimary, defaultViewOptions);
              }
            };

            case 26: // com.github.solridex.wholphin.ui.playback.PlaybackViewModel.Factory 
            return (T) new PlaybackViewModel.Factory() {
              @Override
              public PlaybackViewModel create(Destination destination) {
                // The caller's destination follows sixteen singletons, including the refresh-rate,
                // device-profile and stream-choice services.
                return new PlaybackViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiClientProvider.get(), singletonCImpl.navigationManagerProvider.get(), singletonCImpl.playlistCreatorProvider.get(), singletonCImpl.itemPlaybackDaoProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.itemPlaybackRepositoryProvider.get(), singletonCImpl.playerFactoryProvider.get(), singletonCImpl.datePlayedServiceProvider.get(), singletonCImpl.deviceInfoProvider.get(), singletonCImpl.deviceProfileServiceProvider.get(), singletonCImpl.refreshRateServiceProvider.get(), singletonCImpl.streamChoiceServiceProvider.get(), singletonCImpl.userPreferencesServiceProvider.get(), singletonCImpl.imageUrlServiceProvider.get(), singletonCImpl.screensaverServiceProvider.get(), destination);
              }
            };

            case 27: // com.github.solridex.wholphin.ui.components.ErrorViewModel 
            // Built from Context, the API client, and the client and device info.
            return (T) new ErrorViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiClientProvider.get(), singletonCImpl.clientInfoProvider.get(), singletonCImpl.deviceInfoProvider.get());

            case 28: // com.github.solridex.wholphin.ui.detail.discover.DiscoverMovieViewModel.Factory 
            // Shares its argument list with the series discover factory (case 32): seven
            // singletons and then the caller's item.
            return (T) new DiscoverMovieViewModel.Factory() {
              @Override
              public DiscoverMovieViewModel create(DiscoverItem item) {
                return new DiscoverMovieViewModel(singletonCImpl.apiClientProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.navigationManagerProvider.get(), singletonCImpl.backdropServiceProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.seerrServiceProvider.get(), singletonCImpl.seerrServerRepositoryProvider.get(), item);
              }
            };

            case 29: // com.github.solridex.wholphin.ui.detail.movie.MovieViewModel.Factory 
            // The caller's itemId is appended after sixteen singletons; SeerrService is passed
            // second, unlike in the series view model.
            return (T) new MovieViewModel.Factory() {
              @Override
              public MovieViewModel create(UUID itemId) {
                return new MovieViewModel(singletonCImpl.apiClientProvider.get(), singletonCImpl.seerrServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.navigationManagerProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.itemPlaybackRepositoryProvider.get(), singletonCImpl.streamChoiceServiceProvider.get(), singletonCImpl.mediaReportServiceProvider.get(), singletonCImpl.themeSongPlayerProvider.get(), singletonCImpl.favoriteWatchManagerProvider.get(), singletonCImpl.peopleFavoritesProvider.get(), singletonCImpl.trailerServiceProvider.get(), singletonCImpl.extrasServiceProvider.get(), singletonCImpl.userPreferencesServiceProvider.get(), singletonCImpl.backdropServiceProvider.get(), singletonCImpl.mediaManagementServiceProvider.get(), itemId);
              }
            };

            case 30: // com.github.solridex.wholphin.ui.detail.LiveTvCollectionViewModel 
            // Built from the API client, ServerRepository, navigation, RememberTabManager and the
            // backdrop service.
            return (T) new LiveTvCollectionViewModel(singletonCImpl.apiClientProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.navigationManagerProvider.get(), singletonCImpl.rememberTabManagerProvider.get(), singletonCImpl.backdropServiceProvider.get());

            case 31: // com.github.solridex.wholphin.ui.components.ScreensaverViewModel 
            // Needs only ScreensaverService and the DataStore.
            return (T) new ScreensaverViewModel(singletonCImpl.screensaverServiceProvider.get(), singletonCImpl.userPreferencesDataStoreProvider.get());

            case 32: // com.github.solridex.wholphin.ui.detail.discover.DiscoverSeriesViewModel.Factory 
            // Same inputs as case 28, except that it constructs DiscoverSeriesViewModel.
            return (T) new DiscoverSeriesViewModel.Factory() {
              @Override
              public DiscoverSeriesViewModel create(DiscoverItem item) {
                return new DiscoverSeriesViewModel(singletonCImpl.apiClientProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.navigationManagerProvider.get(), singletonCImpl.backdropServiceProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.seerrServiceProvider.get(), singletonCImpl.seerrServerRepositoryProvider.get(), item);
              }
            };

            case 33: // com.github.solridex.wholphin.ui.nav.ApplicationContentViewModel 
            // Needs only the backdrop service.
            return (T) new ApplicationContentViewModel(singletonCImpl.backdropServiceProvider.get());

            case 34: // com.github.solridex.wholphin.ui.main.SearchViewModel 
            // Shares VoiceInputManager with SearchForViewModel.
            return (T) new SearchViewModel(singletonCImpl.apiClientProvider.get(), singletonCImpl.navigationManagerProvider.get(), singletonCImpl.seerrServiceProvider.get(), singletonCImpl.voiceInputManagerProvider.get());

            case 35: // com.github.solridex.wholphin.ui.components.ItemGridViewModel.Factory 
            // The caller's grid destination follows only two singletons.
            return (T) new ItemGridViewModel.Factory() {
              @Override
              public ItemGridViewModel create(Destination.ItemGrid destination) {
                return new ItemGridViewModel(singletonCImpl.apiClientProvider.get(), singletonCImpl.navigationManagerProvider.get(), destination);
              }
            };

            case 36: // com.github.solridex.wholphin.ui.detail.PlaylistViewModel 
            // Reads the library display info DAO directly, as CollectionFolderViewModel does.
            return (T) new PlaylistViewModel(singletonCImpl.apiClientProvider.get(), singletonCImpl.navigationManagerProvider.get(), singletonCImpl.backdropServiceProvider.get(), singletonCImpl.serverRepositoryProvider.get(), singletonCImpl.libraryDisplayInfoDaoProvider.get());

            // Reached only for ids outside 0 to 36.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Builds a view scope nested in a fragment scope; the View must be set before build.
     */
    private static final class ViewWithFragmentCBuilder implements WholphinApplication_HiltComponents.ViewWithFragmentC.Builder {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private View view;

      private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
      }

      @Override
      public ViewWithFragmentCBuilder view(View view) {
        // Rejects null and returns this builder for chaining.
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public WholphinApplication_HiltComponents.ViewWithFragmentC build() {
        // Throws IllegalStateException if no View was supplied.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
      }
    }

    /**
     * Keeps only references to its parent scopes and exposes no bindings of its own.
     */
    private static final class ViewCImpl extends WholphinApplication_HiltComponents.ViewC {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final ViewCImpl viewCImpl = this;

      ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, View viewParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
      }
    }

    /**
     * Like ViewCImpl, but it also keeps the fragment scope; it has no bindings of its own.
     */
    private static final class ViewWithFragmentCImpl extends WholphinApplication_HiltComponents.ViewWithFragmentC {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

      ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, View viewParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
      }
    }

    /**
     * Scope for one fragment. It has no bindings of its own and borrows the activity's view-model
     * factory.
     */
    private static final class FragmentCImpl extends WholphinApplication_HiltComponents.FragmentC {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl = this;

      private FragmentCImpl(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          Fragment fragmentParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity scope, so fragments see the same 37-entry key set and build
        // view-model scopes from the same parents.
        return activityCImpl.getHiltInternalFactoryFactory();
      }

      @Override
      public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // A new builder on every call, carrying this fragment scope as the parent of the view it
        // builds.
        return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
      }
    }
  }

  /**
   * Builds one service scope; the Service must be set before build.
   */
  private static final class ServiceCBuilder implements WholphinApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null and returns this builder for chaining.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public WholphinApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if no Service was supplied.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Scope for one service. It adds no bindings and injects the dream service from singletons only.
   */
  private static final class ServiceCImpl extends WholphinApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectWholphinDreamService(WholphinDreamService wholphinDreamService) {
      // Forwards to injectWholphinDreamService2, which sets three fields.
      injectWholphinDreamService2(wholphinDreamService);
    }

    private WholphinDreamService injectWholphinDreamService2(WholphinDreamService instance) {
      // All three values come from the singleton scope, so the dream service shares
      // ServerRepository, ScreensaverService and the DataStore with the activities.
      WholphinDreamService_MembersInjector.injectServerRepository(instance, singletonCImpl.serverRepositoryProvider.get());
      WholphinDreamService_MembersInjector.injectScreensaverService(instance, singletonCImpl.screensaverServiceProvider.get());
      WholphinDreamService_MembersInjector.injectPreferencesDataStore(instance, singletonCImpl.userPreferencesDataStoreProvider.get());
      return instance;
    }
  }
}
