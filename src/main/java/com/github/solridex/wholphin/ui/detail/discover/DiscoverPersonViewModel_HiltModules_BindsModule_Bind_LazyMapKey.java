/*
 * Holds the class name string that keys the DiscoverPersonViewModel factory entry in the
 * BindsModule map.
 */
package com.github.solridex.wholphin.ui.detail.discover;

public final class DiscoverPersonViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.detail.discover.DiscoverPersonViewModel";

    static DiscoverPersonViewModel keepFieldType;
}
