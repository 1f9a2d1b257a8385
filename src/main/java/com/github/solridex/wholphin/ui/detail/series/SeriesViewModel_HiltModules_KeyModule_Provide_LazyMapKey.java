/*
 * Holds the class name string used as the marker map key, plus a field typed to that class.
 */
package com.github.solridex.wholphin.ui.detail.series;

public final class SeriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.detail.series.SeriesViewModel";

  static SeriesViewModel keepFieldType;
}
