package com.github.solridex.wholphin.ui.detail.movie;

/**
 * Holds the class name used as the lazy map key for the binds module.
 */
public final class MovieViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static MovieViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, because this string is used in place
   * of the class key.
   */
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.detail.movie.MovieViewModel";
}
