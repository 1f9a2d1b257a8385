package com.github.solridex.wholphin.ui.detail.movie;

/**
 * Holds the class name used as the lazy map key for the key module.
 */
public final class MovieViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MovieViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, because this string is used in place
   * of the class key.
   */
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.detail.movie.MovieViewModel";
}
