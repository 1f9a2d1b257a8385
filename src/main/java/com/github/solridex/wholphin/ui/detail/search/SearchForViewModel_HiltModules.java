/*
 * Declares two Dagger modules that register SearchForViewModel under a lazy class key.
 */
package com.github.solridex.wholphin.ui.detail.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchForViewModel_HiltModules {
  private SearchForViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model itself into the ViewModel map, keyed by the class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SearchForViewModel.class)
    public abstract ViewModel binds(SearchForViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a true marker under the same key to a separate map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SearchForViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
