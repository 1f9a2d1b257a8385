/*
 * Replaces the screensaver settings with a fixed set: start delay and duration, animation at its
 * declared default, an age filter of 16, and item types limited to movies and series; other
 * preferences pass through untouched.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.ScreensaverPreference
import org.jellyfin.sdk.model.api.BaseItemKind
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

fun upgradeApp16(preferences: AppPreferences): AppPreferences =
    preferences
        .toBuilder()
        .apply {
            interfacePreferences =
                interfacePreferences
                    .toBuilder()
                    .apply {
                        screensaverPreference =
                            screensaverPreference
                                .toBuilder()
                                .apply {
                                    // Both timings are stored as whole milliseconds, so these two
                                    // lines store 900000 and 30000.
                                    startDelay = 15.minutes.inWholeMilliseconds
                                    duration = 30.seconds.inWholeMilliseconds
                                    animate = ScreensaverPreference.animate.defaultValue
                                    maxAgeFilter = 16
                                    // Clearing first makes these two serial names the whole list
                                    // rather than additions to the stored types.
                                    clearItemTypes()
                                    addItemTypes(BaseItemKind.MOVIE.serialName)
                                    addItemTypes(BaseItemKind.SERIES.serialName)
                                }.build()
                    }.build()
        }.build()
