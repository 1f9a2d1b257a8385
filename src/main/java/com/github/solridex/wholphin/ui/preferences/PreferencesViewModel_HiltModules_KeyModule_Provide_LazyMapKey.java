/*
 * Holds the class-name string for PreferencesViewModel's key in the KeyModule map entry; it must
 * equal the name used by the binds key.
 */
package com.github.solridex.wholphin.ui.preferences;

public final class PreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.preferences.PreferencesViewModel";

    static PreferencesViewModel keepFieldType = null;
}
