/*
 * Registers SwitchSeerrViewModel in two maps keyed by its class. BindsModule puts the view model,
 * typed as ViewModel, into one map. KeyModule puts the value true under the same key into another,
 * marking the class as one the graph can supply.
 */
package com.github.solridex.wholphin.ui.setup.seerr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SwitchSeerrViewModel_HiltModules {
  private SwitchSeerrViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SwitchSeerrViewModel.class)
    public abstract ViewModel binds(SwitchSeerrViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SwitchSeerrViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
