/*
 * Registers MovieViewModel under its class key in two lazily keyed Dagger map multibindings.
 * Unlike a plain view model, BindsModule maps the key to MovieViewModel.Factory, typed as Object,
 * because the view model needs an item id supplied by the caller at creation.
 */
package com.github.solridex.wholphin.ui.detail.movie;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A Dagger module to tell Dagger Hilt how to bind {@link MovieViewModel} with key "com.github.solridex.wholphin.ui.detail.movie.MovieViewModel".
 */
public final class MovieViewModel_HiltModules {
  private MovieViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MovieViewModel.class)
    public abstract Object bind(MovieViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MovieViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
