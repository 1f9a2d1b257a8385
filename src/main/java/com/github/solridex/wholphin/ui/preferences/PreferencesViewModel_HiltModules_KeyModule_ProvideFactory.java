/*
 * Exposes KeyModule's true flag for PreferencesViewModel through Dagger's Factory interface. get()
 * and provide() both forward to KeyModule.provide(), and create() hands out one shared stateless
 * instance.
 */
package com.github.solridex.wholphin.ui.preferences;

import dagger.internal.Factory;

public final class PreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    /**
     * Holder-class idiom: INSTANCE is built on the first create() call, and JVM class
     * initialization makes that one-time creation thread-safe.
     */
    private static final class InstanceHolder {
        static final PreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreferencesViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static PreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return PreferencesViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return PreferencesViewModel_HiltModules.KeyModule.provide();
    }
}
