/*
 * Declares the dependency-injection component tree for the app: a singleton root with service and
 * activity-retained children, and activity, ViewModel, fragment, view and view-with-fragment
 * components beneath them. Each builder module names one child as a subcomponent and binds that
 * child's Builder to the library's builder interface, and installing the module in a parent is
 * what attaches the child there. Component managers reach these builders through the entry-point
 * interfaces each component implements, so a child can only be built once its parent exists.
 * ViewModels are wired in two halves: key modules in the activity-retained component and binding
 * modules in the ViewModel component.
 */
package com.github.solridex.wholphin;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.github.solridex.wholphin.services.SuggestionsWorker_HiltModule;
import com.github.solridex.wholphin.services.hilt.AppModule;
import com.github.solridex.wholphin.services.hilt.DatabaseModule;
import com.github.solridex.wholphin.services.hilt.DeviceModule;
import com.github.solridex.wholphin.services.tvprovider.TvProviderWorker_HiltModule;
import com.github.solridex.wholphin.ui.components.CollectionFolderViewModel_HiltModules;
import com.github.solridex.wholphin.ui.components.ErrorViewModel_HiltModules;
import com.github.solridex.wholphin.ui.components.GenreViewModel_HiltModules;
import com.github.solridex.wholphin.ui.components.ItemGridViewModel_HiltModules;
import com.github.solridex.wholphin.ui.components.RecommendedMovieViewModel_HiltModules;
import com.github.solridex.wholphin.ui.components.RecommendedTvShowViewModel_HiltModules;
import com.github.solridex.wholphin.ui.components.ScreensaverViewModel_HiltModules;
import com.github.solridex.wholphin.ui.data.AddPlaylistViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.DebugViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.LiveTvCollectionViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.PersonViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.PlaylistViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.discover.DiscoverMovieViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.discover.DiscoverPersonViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.discover.DiscoverSeriesViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.episode.EpisodeViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.livetv.DvrScheduleViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.livetv.LiveTvViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.movie.MovieViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.search.SearchForViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.series.SeriesViewModel_HiltModules;
import com.github.solridex.wholphin.ui.discover.SeerrDiscoverViewModel_HiltModules;
import com.github.solridex.wholphin.ui.discover.SeerrRequestsViewModel_HiltModules;
import com.github.solridex.wholphin.ui.main.HomeViewModel_HiltModules;
import com.github.solridex.wholphin.ui.main.SearchViewModel_HiltModules;
import com.github.solridex.wholphin.ui.main.settings.HomeSettingsViewModel_HiltModules;
import com.github.solridex.wholphin.ui.nav.ApplicationContentViewModel_HiltModules;
import com.github.solridex.wholphin.ui.nav.NavDrawerViewModel_HiltModules;
import com.github.solridex.wholphin.ui.playback.PlaybackViewModel_HiltModules;
import com.github.solridex.wholphin.ui.preferences.NavDrawerPreferencesViewModel_HiltModules;
import com.github.solridex.wholphin.ui.preferences.PreferencesViewModel_HiltModules;
import com.github.solridex.wholphin.ui.setup.SwitchServerViewModel_HiltModules;
import com.github.solridex.wholphin.ui.setup.SwitchUserViewModel_HiltModules;
import com.github.solridex.wholphin.ui.setup.UpdateViewModel_HiltModules;
import com.github.solridex.wholphin.ui.setup.seerr.SwitchSeerrViewModel_HiltModules;
import com.github.solridex.wholphin.ui.slideshow.SlideshowViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * Only a holder for the nested component and module types, with no instance state of its own.
 */
public final class WholphinApplication_HiltComponents {
  /**
   * Private so the holder cannot be instantiated from outside.
   */
  private WholphinApplication_HiltComponents() {
  }

  /**
   * Installed in SingletonC, this makes ServiceC a child of the root and exposes its builder as
   * ServiceComponentBuilder, which the root hands out through ServiceComponentBuilderEntryPoint.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * A binds method has no body: any request for ServiceComponentBuilder is met by the
     * subcomponent's own Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, this attaches ActivityRetainedC to the root so the activity-retained
   * component manager can fetch its builder through the root's builder entry point.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created under an activity-retained
   * component and sees that component's bindings as well as the root's.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC beside ActivityCBuilderModule, so ViewModelC is a sibling of
   * ActivityC rather than its child and cannot use activity-level or fragment-level bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so views built through ViewComponentManager get activity bindings but
   * none from fragments.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, placing FragmentC directly beneath the activity component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC is the deepest level and can use fragment,
   * activity, activity-retained and singleton bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Root component: the app, database and device modules supply app-wide objects, the worker
   * modules feed the HiltWorkerFactory that WholphinApplication_MembersInjector writes into the
   * application, and the two builder modules listed last attach the service and activity-retained
   * children. Children see the root's bindings but the root never sees theirs, so anything shared
   * by the dream service and the ViewModels must be bound at this level. It carries the singleton
   * scope under both the jakarta and the javax annotation, so bindings scoped with either one live
   * in this component.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          AppModule.class,
          DatabaseModule.class,
          DeviceModule.class,
          SuggestionsWorker_HiltModule.class,
          TvProviderWorker_HiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements WholphinApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of SingletonC with no modules of its own, so the dream service injected through
   * WholphinDreamService_GeneratedInjector draws on root-level bindings for the repository,
   * screensaver service and preferences store that WholphinDreamService_MembersInjector writes.
   */
  @Subcomponent
  public abstract static class ServiceC implements WholphinDreamService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule; the service component manager
     * uses it to create a ServiceC for a service.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Activity-retained component, which in this library outlives activity recreation. It holds the
   * lifecycle and SavedStateHandle support, the ActivityC and ViewModelC builders, and a key
   * module for each Hilt ViewModel. HiltViewModelFactory reads these keys to decide whether a
   * requested ViewModel class is built through ViewModelC or left to the default factory. Every
   * ViewModel listed here also has its BindsModule in ViewModelC, one for one, and the two lists
   * must stay paired when a ViewModel is added or removed.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          AddPlaylistViewModel_HiltModules.KeyModule.class,
          ApplicationContentViewModel_HiltModules.KeyModule.class,
          CollectionFolderViewModel_HiltModules.KeyModule.class,
          EpisodeViewModel_HiltModules.KeyModule.class,
          ErrorViewModel_HiltModules.KeyModule.class,
          GenreViewModel_HiltModules.KeyModule.class,
          DebugViewModel_HiltModules.KeyModule.class,
          DiscoverPersonViewModel_HiltModules.KeyModule.class,
          DiscoverMovieViewModel_HiltModules.KeyModule.class,
          DiscoverSeriesViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          HomeSettingsViewModel_HiltModules.KeyModule.class,
          LiveTvCollectionViewModel_HiltModules.KeyModule.class,
          DvrScheduleViewModel_HiltModules.KeyModule.class,
          LiveTvViewModel_HiltModules.KeyModule.class,
          ItemGridViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MovieViewModel_HiltModules.KeyModule.class,
          NavDrawerViewModel_HiltModules.KeyModule.class,
          NavDrawerPreferencesViewModel_HiltModules.KeyModule.class,
          PersonViewModel_HiltModules.KeyModule.class,
          PlaybackViewModel_HiltModules.KeyModule.class,
          PlaylistViewModel_HiltModules.KeyModule.class,
          PreferencesViewModel_HiltModules.KeyModule.class,
          RecommendedTvShowViewModel_HiltModules.KeyModule.class,
          RecommendedMovieViewModel_HiltModules.KeyModule.class,
          ScreensaverViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SearchForViewModel_HiltModules.KeyModule.class,
          SeerrDiscoverViewModel_HiltModules.KeyModule.class,
          SeerrRequestsViewModel_HiltModules.KeyModule.class,
          SeriesViewModel_HiltModules.KeyModule.class,
          SlideshowViewModel_HiltModules.KeyModule.class,
          SwitchServerViewModel_HiltModules.KeyModule.class,
          SwitchUserViewModel_HiltModules.KeyModule.class,
          SwitchSeerrViewModel_HiltModules.KeyModule.class,
          UpdateViewModel_HiltModules.KeyModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule and reached
    // through the root's builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component whose entry points give MainActivity its field injection, the default
   * ViewModel factories, and the builders for its fragment and view children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule and reached through
    // ActivityComponentBuilderEntryPoint on ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The factory builds one of these for each ViewModel it creates. The binding modules put each
   * ViewModel's provider into the map that HiltViewModelFactory looks up by class, alongside the
   * per-ViewModel objects from the factory's own module. A ViewModel whose key sits in
   * ActivityRetainedC needs its matching entry here.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AddPlaylistViewModel_HiltModules.BindsModule.class,
          ApplicationContentViewModel_HiltModules.BindsModule.class,
          CollectionFolderViewModel_HiltModules.BindsModule.class,
          DebugViewModel_HiltModules.BindsModule.class,
          DiscoverPersonViewModel_HiltModules.BindsModule.class,
          DiscoverMovieViewModel_HiltModules.BindsModule.class,
          DiscoverSeriesViewModel_HiltModules.BindsModule.class,
          DvrScheduleViewModel_HiltModules.BindsModule.class,
          EpisodeViewModel_HiltModules.BindsModule.class,
          ErrorViewModel_HiltModules.BindsModule.class,
          GenreViewModel_HiltModules.BindsModule.class,
          HomeSettingsViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LiveTvCollectionViewModel_HiltModules.BindsModule.class,
          LiveTvViewModel_HiltModules.BindsModule.class,
          ItemGridViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MovieViewModel_HiltModules.BindsModule.class,
          NavDrawerViewModel_HiltModules.BindsModule.class,
          NavDrawerPreferencesViewModel_HiltModules.BindsModule.class,
          PersonViewModel_HiltModules.BindsModule.class,
          PlaybackViewModel_HiltModules.BindsModule.class,
          PlaylistViewModel_HiltModules.BindsModule.class,
          PreferencesViewModel_HiltModules.BindsModule.class,
          RecommendedTvShowViewModel_HiltModules.BindsModule.class,
          RecommendedMovieViewModel_HiltModules.BindsModule.class,
          ScreensaverViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SearchForViewModel_HiltModules.BindsModule.class,
          SeerrDiscoverViewModel_HiltModules.BindsModule.class,
          SeerrRequestsViewModel_HiltModules.BindsModule.class,
          SeriesViewModel_HiltModules.BindsModule.class,
          SlideshowViewModel_HiltModules.BindsModule.class,
          SwitchServerViewModel_HiltModules.BindsModule.class,
          SwitchUserViewModel_HiltModules.BindsModule.class,
          SwitchSeerrViewModel_HiltModules.BindsModule.class,
          UpdateViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule and reached by the factory
    // through ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Leaf component for views not tied to a fragment; it adds no modules, so those views see only
   * activity-level and higher bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component whose entry points supply the fragment's default ViewModel factories
   * and the builder for views attached to a fragment.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component for views inside fragments; it adds no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
