/*
 * Adds AddPlaylistViewModel to Hilt's ViewModel multibinding maps under its class key. KeyModule
 * supplies a true marker, and BindsModule supplies the injected instance typed as ViewModel.
 */
package com.github.solridex.wholphin.ui.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddPlaylistViewModel_HiltModules {
  private AddPlaylistViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is fixed at true, so this entry conveys only that the class key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddPlaylistViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddPlaylistViewModel.class)
    public abstract ViewModel binds(AddPlaylistViewModel viewModel);
  }
}
