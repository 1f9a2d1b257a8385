/*
 * Registers DiscoverMovieViewModel with Hilt through maps keyed by class name. BindsModule maps
 * the key to the view model's Factory, typed as Object, rather than to a built view model, because
 * construction needs a DiscoverItem. KeyModule maps the same key to true.
 */
package com.github.solridex.wholphin.ui.detail.discover;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DiscoverMovieViewModel_HiltModules {
  private DiscoverMovieViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        DiscoverMovieViewModel.class
    )
    public abstract Object bind(DiscoverMovieViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        DiscoverMovieViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
