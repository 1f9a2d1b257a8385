/*
 * Records the class name string that keys PersonViewModel in Dagger's lazy class-keyed map.
 */
package com.github.solridex.wholphin.ui.detail;

public final class PersonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.detail.PersonViewModel";

    static PersonViewModel keepFieldType;
}
