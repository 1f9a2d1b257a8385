/*
 * Holds ApplicationContentViewModel's fully qualified name, the lazy string key for BindsModule's
 * map entry.
 */
package com.github.solridex.wholphin.ui.nav;

public final class ApplicationContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ApplicationContentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.nav.ApplicationContentViewModel";
}
