/*
 * Holds the class name string that keys the DiscoverMovieViewModel factory entry in the
 * BindsModule map.
 */
package com.github.solridex.wholphin.ui.detail.discover;

public final class DiscoverMovieViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.detail.discover.DiscoverMovieViewModel";

    static DiscoverMovieViewModel keepFieldType;
}
