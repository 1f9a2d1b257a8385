/*
 * Registers SwitchServerViewModel with Dagger under one class-name key in two maps. BindsModule
 * contributes the view model as a ViewModel, and KeyModule marks the same key with true.
 */
package com.github.solridex.wholphin.ui.setup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SwitchServerViewModel_HiltModules {
  private SwitchServerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SwitchServerViewModel.class)
    public abstract ViewModel binds(SwitchServerViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the entry only records that this class key exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SwitchServerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
