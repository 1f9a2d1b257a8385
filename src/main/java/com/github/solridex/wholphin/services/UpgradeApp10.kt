/*
 * Returns a copy of the given preferences with four live TV interface settings reset to the
 * defaults declared on AppPreference; every other field is carried over unchanged.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences

fun upgradeApp10(preferences: AppPreferences): AppPreferences =
    preferences
        .toBuilder()
        .apply {
            interfacePreferences =
                interfacePreferences
                    .toBuilder()
                    .apply {
                        // Each nested level is copied into a builder, edited, built again and
                        // assigned back to its parent, so the change reaches the returned copy.
                        liveTvPreferences =
                            liveTvPreferences
                                .toBuilder()
                                .apply {
                                    showHeader = AppPreference.LiveTvShowHeader.defaultValue
                                    favoriteChannelsAtBeginning = AppPreference.LiveTvFavoriteChannelsBeginning.defaultValue
                                    sortByRecentlyWatched = AppPreference.LiveTvChannelSortByWatched.defaultValue
                                    colorCodePrograms = AppPreference.LiveTvColorCodePrograms.defaultValue
                                }.build()
                    }.build()
        }.build()
