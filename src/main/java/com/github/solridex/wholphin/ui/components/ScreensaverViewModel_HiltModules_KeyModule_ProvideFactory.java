/*
 * Wraps ScreensaverViewModel_HiltModules.KeyModule.provide, which returns true, in a Dagger
 * Factory<Boolean> held as one lazily created instance.
 */
package com.github.solridex.wholphin.ui.components;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ScreensaverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the same shared object on every call, since the factory has no state.
  public static ScreensaverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static path for callers that want the primitive value without the boxing done in get().
  public static boolean provide() {
    return ScreensaverViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ScreensaverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScreensaverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
