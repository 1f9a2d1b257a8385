/*
 * Registers ErrorViewModel under one class key in two maps. KeyModule adds a true marker, and
 * BindsModule binds the view model itself as ViewModel, since it needs no caller arguments and no
 * separate factory.
 */
package com.github.solridex.wholphin.ui.components;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ErrorViewModel_HiltModules {
  private ErrorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ErrorViewModel.class)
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
    @LazyClassKey(ErrorViewModel.class)
    public abstract ViewModel binds(ErrorViewModel vm);
  }
}
