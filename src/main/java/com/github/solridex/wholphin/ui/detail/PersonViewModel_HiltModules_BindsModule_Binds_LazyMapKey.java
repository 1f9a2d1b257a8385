package com.github.solridex.wholphin.ui.detail;

/**
 * lazyClassKeyName must equal PersonViewModel's fully qualified name, because the map matches this
 * key by name, not by a loaded class.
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
public final class PersonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Holds a reference to the key type
  static PersonViewModel keepFieldType;

  /**
   * This class should never be used in code, it only acts as a Map key and should make that Map key
   * accessible in Java code.
   */
  @SuppressWarnings({"StringEquality", "deprecation"})
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.detail.PersonViewModel";
}
