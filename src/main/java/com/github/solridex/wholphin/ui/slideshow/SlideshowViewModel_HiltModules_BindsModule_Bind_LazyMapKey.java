/*
 * Holds the full class name that serves as the lazy key for BindsModule's factory entry, plus an
 * unassigned field typed as that class.
 */
package com.github.solridex.wholphin.ui.slideshow;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SlideshowViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.slideshow.SlideshowViewModel";

  static SlideshowViewModel keepFieldType;
}
