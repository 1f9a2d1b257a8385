/*
 * Registers LiveTvViewModel under its class key in two lazily keyed Dagger map multibindings.
 * BindsModule binds the key to the view model typed as ViewModel, and KeyModule binds the same key
 * to a constant true.
 */
package com.github.solridex.wholphin.ui.detail.livetv;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A Dagger module to tell Dagger Hilt how to bind {@link LiveTvViewModel} with key "com.github.solridex.wholphin.ui.detail.livetv.LiveTvViewModel".
 */
public final class LiveTvViewModel_HiltModules {
  private LiveTvViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LiveTvViewModel.class)
    public abstract ViewModel binds(LiveTvViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LiveTvViewModel.class)
    public static boolean provide() {
      // The value is fixed, so the entry only records the class key.
      return true;
    }
  }
}
