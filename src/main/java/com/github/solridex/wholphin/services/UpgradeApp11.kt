/*
 * Produces a copy of the preferences with the mpv option useGpuNext switched off, leaving all
 * other settings as they were.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreferences

fun upgradeApp11(preferences: AppPreferences): AppPreferences =
    preferences
        .toBuilder()
        .apply {
            playbackPreferences =
                playbackPreferences
                    .toBuilder()
                    .apply {
                        // Only this one flag is written; other mpv options keep their stored
                        // values.
                        mpvOptions =
                            mpvOptions
                                .toBuilder()
                                .apply {
                                    useGpuNext = false
                                }.build()
                    }.build()
        }.build()
