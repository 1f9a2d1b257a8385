/*
 * Registers NavDrawerPreferencesViewModel under a lazy class key. BindsModule maps the key to the
 * view model itself as a ViewModel, and KeyModule maps the same key to true.
 */
package com.github.solridex.wholphin.ui.preferences;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NavDrawerPreferencesViewModel_HiltModules {
  private NavDrawerPreferencesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The view model is bound directly because all of its dependencies come from providers, with
     * no caller-supplied argument.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NavDrawerPreferencesViewModel.class)
    public abstract ViewModel binds(NavDrawerPreferencesViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NavDrawerPreferencesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
