/*
 * Holds the class name string that serves as the lazy map key for GenreViewModel's bind entry; the
 * typed field keeps that class referenced.
 */
package com.github.solridex.wholphin.ui.components;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GenreViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.components.GenreViewModel";

  static GenreViewModel keepFieldType;
}
