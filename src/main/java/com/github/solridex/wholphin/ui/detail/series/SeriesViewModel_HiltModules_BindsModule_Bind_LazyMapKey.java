/*
 * Holds the class name string used as the lazy map key, plus a field typed to that class.
 */
package com.github.solridex.wholphin.ui.detail.series;

public final class SeriesViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.detail.series.SeriesViewModel";

  static SeriesViewModel keepFieldType;
}
