/*
 * Returns the preferences with useGpuNext in the mpv playback options set to false, rebuilding
 * each nested level so the rest of the stored settings pass through unchanged.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreferences

fun upgradeApp12(preferences: AppPreferences): AppPreferences =
    preferences
        .toBuilder()
        .apply {
            playbackPreferences =
                playbackPreferences
                    .toBuilder()
                    .apply {
                        mpvOptions =
                            mpvOptions
                                .toBuilder()
                                .apply {
                                    useGpuNext = false
                                }.build()
                    }.build()
        }.build()
