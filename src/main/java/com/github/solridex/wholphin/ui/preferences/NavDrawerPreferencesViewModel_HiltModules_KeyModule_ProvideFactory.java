/*
 * Wraps KeyModule.provide() in a Factory<Boolean>. Its single shared instance is created lazily by
 * the nested holder class the first time create() is called.
 */
package com.github.solridex.wholphin.ui.preferences;

import dagger.internal.Factory;

public final class NavDrawerPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the boxed value of provide(), which is always true.
    return provide();
  }

  public static NavDrawerPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NavDrawerPreferencesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NavDrawerPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NavDrawerPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
