/*
 * Holds, as a string, the class key of BindsModule's ErrorViewModel map entry.
 */
package com.github.solridex.wholphin.ui.components;

public final class ErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ErrorViewModel keepFieldType;

  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.components.ErrorViewModel";
}
