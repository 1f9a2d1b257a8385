/*
 * Holds NavDrawerViewModel's fully qualified name, BindsModule's lazy map key.
 */
package com.github.solridex.wholphin.ui.nav;

public final class NavDrawerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NavDrawerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.nav.NavDrawerViewModel";
}
