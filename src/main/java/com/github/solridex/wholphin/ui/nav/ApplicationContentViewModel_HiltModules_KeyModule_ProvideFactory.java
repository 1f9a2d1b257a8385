/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. get and provide both delegate to
 * ApplicationContentViewModel_HiltModules.KeyModule.provide, and create always returns one shared
 * instance.
 */
package com.github.solridex.wholphin.ui.nav;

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
public final class ApplicationContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApplicationContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The singleton lives in a holder class, so it is built on first use. Class initialization
    // guarantees it is built only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApplicationContentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ApplicationContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplicationContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
