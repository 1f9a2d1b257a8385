/*
 * Holds the full class name that serves as the lazy key for KeyModule's boolean entry, plus an
 * unassigned field typed as that class.
 */
package com.github.solridex.wholphin.ui.slideshow;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SlideshowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.slideshow.SlideshowViewModel";

  static SlideshowViewModel keepFieldType;
}
