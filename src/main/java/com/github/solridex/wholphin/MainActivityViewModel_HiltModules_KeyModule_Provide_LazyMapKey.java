package com.github.solridex.wholphin;

/**
 * A generated class to satisfy the {@link MainActivityViewModel} map key.
 */
public final class MainActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The key is the class name as a string and must track any rename or move.
   */
  public static String lazyClassKeyName = "com.github.solridex.wholphin.MainActivityViewModel";

  static MainActivityViewModel keepFieldType;
}
