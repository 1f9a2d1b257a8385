/*
 * Registers EpisodeViewModel in Dagger's class-keyed maps. KeyModule puts a true flag under its
 * lazy class key, and BindsModule puts its Factory, stored as Object, under the same key, so the
 * looked-up value must be cast back.
 */
package com.github.solridex.wholphin.ui.detail.episode;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EpisodeViewModel_HiltModules {
  private EpisodeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EpisodeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EpisodeViewModel.class)
    public abstract Object bind(EpisodeViewModel.Factory factory);
  }
}
