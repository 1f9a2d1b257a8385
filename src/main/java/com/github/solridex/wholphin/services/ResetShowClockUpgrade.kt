/*
 * Sets the show-clock option under interface preferences back to its default, whatever was stored,
 * and returns the rebuilt preferences.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences

suspend fun resetShowClockUpgrade(preferences: AppPreferences): AppPreferences =
    preferences
        .toBuilder()
        .apply {
            interfacePreferences =
                interfacePreferences
                    .toBuilder()
                    .apply {
                        showClock = AppPreference.ShowClock.defaultValue
                    }.build()
        }.build()
