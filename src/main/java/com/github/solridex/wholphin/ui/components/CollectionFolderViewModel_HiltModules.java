/*
 * Registers CollectionFolderViewModel under one class key in two maps. KeyModule adds a true
 * marker, and BindsModule adds CollectionFolderViewModel.Factory instead of the view model,
 * because construction needs caller arguments.
 */
package com.github.solridex.wholphin.ui.components;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CollectionFolderViewModel_HiltModules {
  private CollectionFolderViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CollectionFolderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CollectionFolderViewModel.class)
    public abstract Object bind(CollectionFolderViewModel.Factory factory);
  }
}
