/*
 * Registers DiscoverPersonViewModel with Hilt through maps keyed by class name strings.
 * BindsModule maps the key to the view model's Factory, typed as Object, because building the view
 * model needs a DiscoverItem. KeyModule maps the same key to true.
 */
package com.github.solridex.wholphin.ui.detail.discover;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DiscoverPersonViewModel_HiltModules {
  private DiscoverPersonViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        DiscoverPersonViewModel.class
    )
    public abstract Object bind(DiscoverPersonViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        DiscoverPersonViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
