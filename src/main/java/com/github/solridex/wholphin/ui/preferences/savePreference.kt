/*
 * Saves one preference change through the view model's data store, then copies the stored result
 * into the Compose state.
 */
package com.github.solridex.wholphin.ui.preferences

import androidx.compose.runtime.MutableState
import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences

suspend fun savePreference(
    viewModel: PreferencesViewModel,
    pref: AppPreference<AppPreferences, *>,
    newValue: Any?,
    preferences: MutableState<AppPreferences>,
) {
    val updated =
        viewModel.preferenceDataStore.updateData {
            applyPreferenceSetter(it, pref, newValue)
        }
    // Uses the value returned by updateData, so the UI shows what the store actually wrote.
    preferences.value = updated
}
