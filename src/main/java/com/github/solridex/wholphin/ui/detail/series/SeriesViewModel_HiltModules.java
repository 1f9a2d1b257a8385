/*
 * Registers SeriesViewModel under a lazy class key in two Dagger maps: one entry holds its
 * assisted Factory, the other a true marker.
 */
package com.github.solridex.wholphin.ui.detail.series;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SeriesViewModel_HiltModules {
  private SeriesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The value is the Factory typed as Object, not a ViewModel, since a SeriesViewModel needs
     * runtime arguments before it can be built.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SeriesViewModel.class)
    public abstract Object bind(SeriesViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SeriesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
