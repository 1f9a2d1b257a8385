/*
 * Holds the class name string that keys the DiscoverPersonViewModel entry in the KeyModule map.
 */
package com.github.solridex.wholphin.ui.detail.discover;

public final class DiscoverPersonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.detail.discover.DiscoverPersonViewModel";

    static DiscoverPersonViewModel keepFieldType;
}
