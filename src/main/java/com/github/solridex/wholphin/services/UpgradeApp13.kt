/*
 * Sets the image subtitle opacity to its declared default, then seeds the HDR subtitle settings
 * from the updated subtitle settings.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.ui.preferences.subtitle.SubtitleSettings

fun upgradeApp13(preferences: AppPreferences): AppPreferences =
    preferences.toBuilder().apply {
        interfacePreferences =
            interfacePreferences.toBuilder().apply {
                // This assignment must come before the HDR copy below, so that copy already
                // carries the new opacity.
                subtitlesPreferences =
                    subtitlesPreferences.toBuilder().apply {
                        imageSubtitleOpacity = SubtitleSettings.imageOpacity.defaultValue.toInt()
                    }.build()
                // HDR subtitles start out as a copy of the regular subtitle settings
                hdrSubtitlesPreferences = subtitlesPreferences.toBuilder().build()
            }.build()
    }.build()
