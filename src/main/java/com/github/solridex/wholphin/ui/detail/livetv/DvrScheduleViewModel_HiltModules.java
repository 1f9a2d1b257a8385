/*
 * Registers DvrScheduleViewModel under its class key in two lazily keyed Dagger map multibindings.
 * BindsModule maps the key to the view model as a ViewModel, and KeyModule maps the same key to a
 * boolean.
 */
package com.github.solridex.wholphin.ui.detail.livetv;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A Dagger module to tell Dagger Hilt how to bind {@link DvrScheduleViewModel} with key "com.github.solridex.wholphin.ui.detail.livetv.DvrScheduleViewModel".
 */
public final class DvrScheduleViewModel_HiltModules {
  private DvrScheduleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DvrScheduleViewModel.class)
    public abstract ViewModel binds(DvrScheduleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DvrScheduleViewModel.class)
    public static boolean provide() {
      // The value is a fixed true, so the key is the only information the entry carries.
      return true;
    }
  }
}
