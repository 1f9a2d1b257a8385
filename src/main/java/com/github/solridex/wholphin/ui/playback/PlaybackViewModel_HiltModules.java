/*
 * Registers PlaybackViewModel under a lazy class key in two maps. BindsModule maps the key to the
 * assisted PlaybackViewModel.Factory, typed as Object, and KeyModule maps the same key to true.
 */
package com.github.solridex.wholphin.ui.playback;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlaybackViewModel_HiltModules {
  private PlaybackViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the factory rather than a view model, because a Destination must be
     * supplied before a view model can be built.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PlaybackViewModel.class)
    public abstract Object bind(PlaybackViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlaybackViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
