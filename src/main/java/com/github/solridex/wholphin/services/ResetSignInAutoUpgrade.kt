/*
 * Returns rebuilt preferences with the flag overwritten; it lives on the top-level preferences, so
 * only one builder level is needed, unlike the nested resets.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences

/**
 * Resets automatic sign-in to the default of [AppPreference.SignInAuto]
 */
suspend fun resetSignInAutoUpgrade(preferences: AppPreferences): AppPreferences =
    preferences
        .toBuilder()
        .apply {
            signInAutomatically = AppPreference.SignInAuto.defaultValue
        }.build()
