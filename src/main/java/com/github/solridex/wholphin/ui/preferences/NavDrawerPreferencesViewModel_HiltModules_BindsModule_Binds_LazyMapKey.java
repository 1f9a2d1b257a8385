package com.github.solridex.wholphin.ui.preferences;

/**
 * A class to allow the LazyMapKey instance to be passed to Dagger through a String
 * rather than directly through a Java Class Type. This ensures that the class is being kept
 * at runtime, but the type is not directly requested by Dagger directly.
 */
public final class NavDrawerPreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holds the key as text, so it must be updated if NavDrawerPreferencesViewModel is renamed or
   * moved to another package.
   */
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.preferences.NavDrawerPreferencesViewModel";

  /**
   * Never assigned or read; only its declared type matters.
   */
  @SuppressWarnings("unused")
  static NavDrawerPreferencesViewModel keepFieldType = null;
}
