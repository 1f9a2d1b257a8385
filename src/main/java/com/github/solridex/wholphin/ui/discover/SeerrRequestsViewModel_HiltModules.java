/*
 * Adds SeerrRequestsViewModel to two Dagger map multibindings keyed lazily by its class: KeyModule
 * contributes a true marker, and BindsModule contributes the view model itself, typed as
 * ViewModel.
 */
package com.github.solridex.wholphin.ui.discover;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SeerrRequestsViewModel_HiltModules {
  private SeerrRequestsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SeerrRequestsViewModel.class)
    public static boolean provide() {
      // Only the presence of the entry matters; the value is always true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SeerrRequestsViewModel.class)
    public abstract ViewModel binds(SeerrRequestsViewModel vm);
  }
}
