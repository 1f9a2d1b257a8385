package com.github.solridex.wholphin.ui.preferences

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences

/**
 * Apply the preference update setter
 */
suspend fun applyPreferenceSetter(
    prefs: AppPreferences,
    pref: AppPreference<AppPreferences, *>,
    newValue: Any?,
): AppPreferences {
    // Unsafe cast but it is fine
    @Suppress("UNCHECKED_CAST")
    return (pref as AppPreference<AppPreferences, Any?>).setter(prefs, newValue)
}
