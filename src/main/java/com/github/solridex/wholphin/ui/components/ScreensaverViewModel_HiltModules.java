/*
 * Enters ScreensaverViewModel into Hilt's class-keyed ViewModel maps. KeyModule contributes a true
 * marker, and BindsModule maps the same key to the injected view model itself.
 */
package com.github.solridex.wholphin.ui.components;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScreensaverViewModel_HiltModules {
  private ScreensaverViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScreensaverViewModel.class)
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
    @LazyClassKey(ScreensaverViewModel.class)
    public abstract ViewModel binds(ScreensaverViewModel viewModel);
  }
}
