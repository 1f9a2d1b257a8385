/*
 * Sets the nav drawer switch-on-focus option back to its default and returns the rebuilt
 * preferences; the new value is written without any check of what was stored.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences

suspend fun resetNavDrawerSwitchUpgrade(preferences: AppPreferences): AppPreferences =
    preferences
        .toBuilder()
        .apply {
            interfacePreferences =
                interfacePreferences
                    .toBuilder()
                    .apply {
                        navDrawerSwitchOnFocus = AppPreference.NavDrawerSwitchOnFocus.defaultValue
                    }.build()
        }.build()
