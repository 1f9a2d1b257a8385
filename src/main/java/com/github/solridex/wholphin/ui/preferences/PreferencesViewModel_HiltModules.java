/*
 * Registers PreferencesViewModel with Dagger through two map contributions that share one
 * class-name key. BindsModule puts the view model itself into a ViewModel map, and KeyModule adds
 * a boolean under the same key, so the two maps must always use the same class.
 */
package com.github.solridex.wholphin.ui.preferences;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PreferencesViewModel_HiltModules {
    private PreferencesViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(PreferencesViewModel.class)
        public abstract ViewModel binds(PreferencesViewModel viewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The value is always true; only the presence of the key in this map carries meaning.
         */
        @Provides
        @IntoMap
        @LazyClassKey(PreferencesViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
