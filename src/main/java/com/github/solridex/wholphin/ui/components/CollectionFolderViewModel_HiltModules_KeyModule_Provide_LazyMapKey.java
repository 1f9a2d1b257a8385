/*
 * Holds, as a string, the class key of KeyModule's CollectionFolderViewModel map entry.
 */
package com.github.solridex.wholphin.ui.components;

public final class CollectionFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CollectionFolderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.components.CollectionFolderViewModel";
}
