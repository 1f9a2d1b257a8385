package com.github.solridex.wholphin.ui.detail;

/**
 * Must name the same class as the Binds key, or the marker and the binding fall under different
 * keys.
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
public final class DebugViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Holds a reference to the key type
  static DebugViewModel keepFieldType;

  /**
   * This class should never be used in code, it only acts as a Map key and should make that Map key
   * accessible in Java code.
   */
  @SuppressWarnings({"StringEquality", "deprecation"})
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.detail.DebugViewModel";
}
