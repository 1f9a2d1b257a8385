/*
 * Holds ApplicationContentViewModel's fully qualified name, the lazy string key for KeyModule's
 * map entry.
 */
package com.github.solridex.wholphin.ui.nav;

public final class ApplicationContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ApplicationContentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.nav.ApplicationContentViewModel";
}
