package com.github.solridex.wholphin.ui.components;

/**
 * Must carry the same class name as the Bind key, or the marker and the binding land under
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
public final class RecommendedTvShowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Holds a reference to the key type
  static RecommendedTvShowViewModel keepFieldType;

  /**
   * This class should never be used in code, it only acts as a Map key and should make that Map key
   * accessible in Java code.
   */
  @SuppressWarnings({"StringEquality", "deprecation"})
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.components.RecommendedTvShowViewModel";
}
