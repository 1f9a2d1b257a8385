/*
 * Registers ItemGridViewModel in two Dagger map multibindings under the same lazy class key.
 * BindsModule adds the bound ItemGridViewModel.Factory as an Object value, and KeyModule adds the
 * constant true as a Boolean value.
 */
package com.github.solridex.wholphin.ui.components;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ItemGridViewModel_HiltModules {
  private ItemGridViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ItemGridViewModel.class)
    public abstract Object bind(ItemGridViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ItemGridViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
