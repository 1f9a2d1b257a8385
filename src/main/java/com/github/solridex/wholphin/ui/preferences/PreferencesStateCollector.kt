/*
 * Mirrors every AppPreferences value emitted by a flow into a Compose state, so the UI recomposes
 * with the latest preferences.
 */
package com.github.solridex.wholphin.ui.preferences

import androidx.compose.runtime.MutableState
import com.github.solridex.wholphin.preferences.AppPreferences
import kotlinx.coroutines.flow.FlowCollector

class PreferencesStateCollector(
    private val preferences: MutableState<AppPreferences>,
) : FlowCollector<AppPreferences> {
    override suspend fun emit(value: AppPreferences) {
        preferences.value = value
    }
}
