/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. get and provide both delegate to
 * NavDrawerViewModel_HiltModules.KeyModule.provide, and create returns one shared instance.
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
public final class NavDrawerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NavDrawerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class builds the singleton lazily, on first use, and class initialization ensures
    // this happens only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NavDrawerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NavDrawerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NavDrawerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
