/*
 * Exposes KeyModule's true flag for SwitchServerViewModel as a Dagger Factory. get() and provide()
 * both forward to KeyModule.provide(), and create() always returns one shared instance.
 */
package com.github.solridex.wholphin.ui.setup;

import dagger.internal.Factory;

public final class SwitchServerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SwitchServerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SwitchServerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, lazily, on the first create() call; JVM class initialization keeps
   * that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final SwitchServerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwitchServerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
