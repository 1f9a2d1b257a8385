package com.github.solridex.wholphin.ui.components;

/**
 * Must carry the same class name as the Binds key, or the marker and the binding fall under
 * different keys.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ScreensaverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Holds a reference to the key type
  static ScreensaverViewModel keepFieldType;

  /**
   * This class should never be used in code, it only acts as a Map key and should make that Map key
   * accessible in Java code.
   */
  @SuppressWarnings({"StringEquality", "deprecation"})
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.components.ScreensaverViewModel";
}
