/*
 * Registers RecommendedTvShowViewModel with Hilt's ViewModel multibindings. One module adds a true
 * marker under its class key, and the other maps the same key to the view model's nested Factory.
 */
package com.github.solridex.wholphin.ui.components;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecommendedTvShowViewModel_HiltModules {
  private RecommendedTvShowViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecommendedTvShowViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The entry is typed as Object, so it carries the Factory itself rather than a ViewModel
     * instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RecommendedTvShowViewModel.class)
    public abstract Object bind(RecommendedTvShowViewModel.Factory factory);
  }
}
