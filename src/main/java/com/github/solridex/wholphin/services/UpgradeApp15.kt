/*
 * Returns the preferences with the home page maxDaysNextUp limit reset to the
 * AppPreference.MaxDaysNextUp default.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences

fun upgradeApp15(preferences: AppPreferences): AppPreferences =
    preferences
        .toBuilder()
        .apply {
            homePagePreferences =
                homePagePreferences
                    .toBuilder()
                    .apply {
                        // The default is passed through toInt because the field takes an Int.
                        maxDaysNextUp = AppPreference.MaxDaysNextUp.defaultValue.toInt()
                    }.build()
        }.build()
