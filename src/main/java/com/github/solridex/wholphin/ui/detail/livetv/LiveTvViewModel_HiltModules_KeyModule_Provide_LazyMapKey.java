package com.github.solridex.wholphin.ui.detail.livetv;

/**
 * Holds the class name used as the lazy map key for the key module.
 */
public final class LiveTvViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LiveTvViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, because this string is used in place
   * of the class key.
   */
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.detail.livetv.LiveTvViewModel";
}
