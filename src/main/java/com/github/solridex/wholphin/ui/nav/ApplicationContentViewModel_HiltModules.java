/*
 * Registers ApplicationContentViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps the key to the view model as a ViewModel, and KeyModule maps the same key to
 * true.
 */
package com.github.solridex.wholphin.ui.nav;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ApplicationContentViewModel_HiltModules {
  /**
   * The private constructor means this class is never instantiated; it only groups the nested
   * modules.
   */
  private ApplicationContentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ApplicationContentViewModel.class)
    public abstract ViewModel binds(ApplicationContentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ApplicationContentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
