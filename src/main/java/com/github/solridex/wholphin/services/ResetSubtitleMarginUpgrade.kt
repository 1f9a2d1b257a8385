/*
 * Sets the subtitle margin back to the default from SubtitleSettings and returns the rebuilt
 * preferences, rebuilding interface and subtitle preferences in turn.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.ui.preferences.subtitle.SubtitleSettings

suspend fun resetSubtitleMarginUpgrade(preferences: AppPreferences): AppPreferences =
    preferences
        .toBuilder()
        .apply {
            interfacePreferences =
                interfacePreferences
                    .toBuilder()
                    .apply {
                        subtitlesPreferences =
                            subtitlesPreferences
                                .toBuilder()
                                .apply {
                                    // The default is converted with toInt before storing; a
                                    // fractional default would lose its fraction, so 2.7 becomes
                                    // 2.
                                    margin = SubtitleSettings.Margin.defaultValue.toInt()
                                }.build()
                    }.build()
        }.build()
