/*
 * Holds the fully qualified class name used as the string key for BindsModule's entry.
 */
package com.github.solridex.wholphin.ui.main;

public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.main.SearchViewModel";
}
