/*
 * Holds the view model's fully qualified class name, used as the lazy string key for BindsModule's
 * map entry.
 */
package com.github.solridex.wholphin.ui.main.settings;

public final class HomeSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.main.settings.HomeSettingsViewModel";
}
