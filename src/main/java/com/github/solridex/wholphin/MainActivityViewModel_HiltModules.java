/*
 * Registers MainActivityViewModel in two Dagger maps keyed lazily by its class. KeyModule adds a
 * true entry for the class, and BindsModule binds the injected instance as a ViewModel under the
 * same key.
 */
package com.github.solridex.wholphin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A generated module to satisfy the {@link MainActivityViewModel} {@link androidx.lifecycle.ViewModel} map key.
 */
public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainActivityViewModel.class)
    public static boolean provide() {
      // The value is constant, so the entry records only that the key exists.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainActivityViewModel.class)
    public abstract ViewModel binds(MainActivityViewModel vm);
  }
}
