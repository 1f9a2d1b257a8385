package com.github.solridex.wholphin.ui.preferences

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences

/**
 * A titled section of a settings screen. Each [ConditionalPreferences] adds its preferences below
 * [preferences] while its condition holds for the current [AppPreferences].
 */
data class PreferenceGroup(
    val title: Int,
    val preferences: List<AppPreference<AppPreferences, *>>,
    val conditionalPreferences: List<ConditionalPreferences<AppPreferences>> = emptyList(),
)
