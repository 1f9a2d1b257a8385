/*
 * Registers the slideshow screen in two maps keyed by SlideshowViewModel. BindsModule stores
 * SlideshowViewModel.Factory, typed as Object, because the view model needs a destination when it
 * is created. KeyModule stores true under the same key.
 */
package com.github.solridex.wholphin.ui.slideshow;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SlideshowViewModel_HiltModules {
  private SlideshowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SlideshowViewModel.class)
    public abstract Object bind(SlideshowViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SlideshowViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
