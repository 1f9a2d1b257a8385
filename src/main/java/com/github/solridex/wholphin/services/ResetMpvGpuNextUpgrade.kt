/*
 * Sets the mpv gpu-next flag back to its default, whatever the user chose, and returns the rebuilt
 * preferences.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences

/**
 * Resets the mpv gpu-next option to the default of [AppPreference.MpvGpuNext]
 */
suspend fun resetMpvGpuNextUpgrade(preferences: AppPreferences): AppPreferences =
    preferences
        .toBuilder()
        .apply {
            // Each nested level is copied with toBuilder, edited and rebuilt, then assigned back
            // to its parent so the change reaches the result.
            playbackPreferences =
                playbackPreferences
                    .toBuilder()
                    .apply {
                        mpvOptions =
                            mpvOptions
                                .toBuilder()
                                .apply {
                                    useGpuNext = AppPreference.MpvGpuNext.defaultValue
                                }.build()
                    }.build()
        }.build()
