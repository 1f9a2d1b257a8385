/*
 * Holds SwitchUserViewModel's fully qualified name as the key for the BindsModule entry, which
 * maps to its Factory.
 */
package com.github.solridex.wholphin.ui.setup;

public final class SwitchUserViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.setup.SwitchUserViewModel";

  static SwitchUserViewModel keepFieldType = null;
}
