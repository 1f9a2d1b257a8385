/*
 * Holds the full class name that serves as the lazy key for BindsModule's view model entry, plus
 * an unassigned field typed as that class.
 */
package com.github.solridex.wholphin.ui.setup.seerr;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SwitchSeerrViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.setup.seerr.SwitchSeerrViewModel";

  static SwitchSeerrViewModel keepFieldType;
}
