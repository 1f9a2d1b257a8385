/*
 * Exposes KeyModule's map value as a Dagger Factory: get boxes it to Boolean, and both get and the
 * static provide return KeyModule.provide(), which is true.
 */
package com.github.solridex.wholphin.ui.components;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GenreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GenreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GenreViewModel_HiltModules.KeyModule.provide();
  }

  @SuppressWarnings("ImmutableEnumChecker")
  private static final class InstanceHolder {
    static final GenreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
