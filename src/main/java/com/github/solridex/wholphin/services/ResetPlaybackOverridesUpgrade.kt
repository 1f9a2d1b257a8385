/*
 * Sets four playback override flags back to their defaults in one pass and returns the rebuilt
 * preferences.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences

suspend fun resetPlaybackOverridesUpgrade(preferences: AppPreferences): AppPreferences =
    preferences
        .toBuilder()
        .apply {
            playbackPreferences =
                playbackPreferences
                    .toBuilder()
                    .apply {
                        // Overrides sit under playback preferences, so both levels are rebuilt and
                        // assigned back in turn.
                        overrides =
                            overrides
                                .toBuilder()
                                .apply {
                                    // All four are overwritten, whatever their stored values were.
                                    ac3Supported = AppPreference.Ac3Supported.defaultValue
                                    downmixStereo = AppPreference.DownMixStereo.defaultValue
                                    directPlayAss = AppPreference.DirectPlayAss.defaultValue
                                    directPlayPgs = AppPreference.DirectPlayPgs.defaultValue
                                }.build()
                    }.build()
        }.build()
