/*
 * Registers SwitchUserViewModel with Dagger's class-keyed maps. Unlike the other view models,
 * BindsModule's entry is SwitchUserViewModel.Factory, typed as Object, because the view model
 * needs a JellyfinServer that only the caller can supply. KeyModule marks the same key with true.
 */
package com.github.solridex.wholphin.ui.setup;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SwitchUserViewModel_HiltModules {
  private SwitchUserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SwitchUserViewModel.class)
    public abstract Object bind(SwitchUserViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the entry only records that this class key exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SwitchUserViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
