/*
 * Resets the slideshow duration in the photo preferences to the default declared on
 * AppPreference.SlideshowDuration, keeping every other field of the given preferences.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences

fun upgradeApp14(preferences: AppPreferences): AppPreferences =
    preferences
        .toBuilder()
        .apply {
            photoPreferences =
                photoPreferences
                    .toBuilder()
                    .apply {
                        slideshowDuration = AppPreference.SlideshowDuration.defaultValue
                    }.build()
        }.build()
