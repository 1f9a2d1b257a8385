/*
 * Registers PlaylistViewModel with Hilt through two map entries keyed by LazyClassKey, so the key
 * is the class name string rather than a loaded Class object. BindsModule maps the key to the view
 * model itself.
 */
package com.github.solridex.wholphin.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlaylistViewModel_HiltModules {
  private PlaylistViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        PlaylistViewModel.class
    )
    public abstract ViewModel binds(PlaylistViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        PlaylistViewModel.class
    )
    public static boolean provide() {
      // The true value only marks the class as present in the key map and carries no other data.
      return true;
    }
  }
}
