/*
 * Holds the fully qualified class name used as the string key for KeyModule's lazily keyed marker
 * entry.
 */
package com.github.solridex.wholphin.ui.discover;

public final class SeerrRequestsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SeerrRequestsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.discover.SeerrRequestsViewModel";
}
