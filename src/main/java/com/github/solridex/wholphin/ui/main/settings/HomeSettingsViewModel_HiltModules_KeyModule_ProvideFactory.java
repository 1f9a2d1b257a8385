/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. Both get and the static provide
 * delegate to KeyModule.provide, and create returns a single shared instance.
 */
package com.github.solridex.wholphin.ui.main.settings;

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
public final class HomeSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays building the singleton until create first runs. Java class
    // initialization builds it exactly once, even when threads race.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HomeSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
