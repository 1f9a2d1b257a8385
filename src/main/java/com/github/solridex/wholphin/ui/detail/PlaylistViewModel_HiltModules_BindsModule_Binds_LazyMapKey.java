/*
 * Holds the class name string that serves as the map key for the PlaylistViewModel entry in
 * BindsModule.
 */
package com.github.solridex.wholphin.ui.detail;

public final class PlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.detail.PlaylistViewModel";

    static PlaylistViewModel keepFieldType;
}
