/*
 * Holds the class name string used as the lazy map key for ItemGridViewModel's KeyModule entry;
 * the typed field keeps that class referenced.
 */
package com.github.solridex.wholphin.ui.components;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ItemGridViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.components.ItemGridViewModel";

  static ItemGridViewModel keepFieldType;
}
