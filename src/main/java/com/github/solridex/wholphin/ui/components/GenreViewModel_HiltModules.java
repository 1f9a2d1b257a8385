/*
 * Registers GenreViewModel in two Dagger map multibindings under the same lazy class key.
 * BindsModule adds the bound GenreViewModel.Factory as an Object value, and KeyModule adds the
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
public final class GenreViewModel_HiltModules {
  private GenreViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GenreViewModel.class)
    public abstract Object bind(GenreViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GenreViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
