/*
 * Declares the fixed lists of settings entries, grouped under string-resource titles, that the
 * app's settings screens are built from. Each PreferenceGroup pairs a title with AppPreference
 * entries. The player backend group also carries ConditionalPreferences, whose predicate reads
 * playbackPreferences.playerBackend to pick extra entries. The private ExoPlayerSettings and
 * MpvSettings lists are shared by their standalone groups and by those conditional entries.
 * UpdateChecker.ACTIVE decides whether update-related entries are included at all, and it is read
 * only once, when these top-level lists are first initialized.
 */
package com.github.solridex.wholphin.preferences

import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.services.UpdateChecker
import com.github.solridex.wholphin.ui.preferences.ConditionalPreferences
import com.github.solridex.wholphin.ui.preferences.PreferenceGroup

/**
 * Six groups make up the basic screen. Each list keeps its order, so the order of the groups, and
 * of the entries inside each group, is exactly as written here.
 */
val basicPreferences =
    listOf(
        PreferenceGroup(
            title = R.string.ui_interface,
            preferences =
                listOf(
                    AppPreference.signInAuto,
                    AppPreference.playThemeMusic,
                    AppPreference.rememberSelectedTab,
                    AppPreference.subtitleStyle,
                    AppPreference.themeColors,
                    AppPreference.screensaverSettings,
                ),
        ),
        PreferenceGroup(
            title = R.string.playback,
            preferences =
                listOf(
                    AppPreference.skipForward,
                    AppPreference.skipBack,
                    AppPreference.skipBackOnResume,
                ),
        ),
        PreferenceGroup(
            title = R.string.next_up,
            preferences =
                listOf(
                    AppPreference.showNextUpTiming,
                    AppPreference.autoPlayNextUp,
                    AppPreference.autoPlayNextDelay,
                    AppPreference.passOutProtection,
                ),
        ),
        PreferenceGroup(
            title = R.string.profile_specific_settings,
            preferences =
                listOf(
                    AppPreference.requireProfilePin,
                    AppPreference.customizeHome,
                    AppPreference.userPinnedNavDrawerItems,
                ),
        ),
        PreferenceGroup(
            title = R.string.about,
            preferences =
                buildList {
                    // The installed version entry is always present, so the About group always has
                    // at least one entry.
                    add(AppPreference.installedVersion)
                    // The update entry is added only when update checking is active, so About
                    // holds one entry or two. buildList is used instead of listOf so this add can
                    // be skipped.
                    if (UpdateChecker.ACTIVE) {
                        add(AppPreference.update)
                    }
                },
        ),
        PreferenceGroup(
            title = R.string.more,
            preferences =
                listOf(
                    AppPreference.seerrIntegration,
                    AppPreference.advancedSettings,
                ),
        ),
    )

/**
 * This list is shared by ExoPlayerPreferences and by the EXO_PLAYER conditional in
 * advancedPreferences, so any edit here shows up in both places.
 */
private val ExoPlayerSettings =
    listOf(
        AppPreference.ffmpegPreference,
        AppPreference.downMixStereo,
        AppPreference.ac3Supported,
        AppPreference.directPlayAss,
        AppPreference.directPlayPgs,
        AppPreference.directPlayDoviProfile7,
        AppPreference.decodeAv1,
    )

/**
 * Wraps the shared ExoPlayer list in a single group titled exoplayer_options, so it can be shown
 * on its own.
 */
val ExoPlayerPreferences =
    listOf(
        PreferenceGroup(
            title = R.string.exoplayer_options,
            preferences = ExoPlayerSettings,
        ),
    )

/**
 * This list is shared by MpvPreferences and by the MPV conditional in advancedPreferences, so
 * adding or removing an mpv option here changes both.
 */
private val MpvSettings =
    listOf(
        AppPreference.mpvHardwareDecoding,
        AppPreference.mpvGpuNext,
        AppPreference.mpvConfFile,
    )

/**
 * Wraps the shared mpv list in a single group titled mpv_options.
 */
val MpvPreferences =
    listOf(
        PreferenceGroup(
            title = R.string.mpv_options,
            preferences = MpvSettings,
        ),
    )

/**
 * The advanced screen is built with buildList so that the Updates group can be left out. The
 * result therefore has six groups when update checking is active and five when it is not.
 */
val advancedPreferences =
    buildList {
        add(
            PreferenceGroup(
                title = R.string.ui_interface,
                preferences =
                    listOf(
                        AppPreference.showClock,
                        AppPreference.manageMedia,
                        AppPreference.combineContinueNext,
                        AppPreference.controllerTimeout,
                        AppPreference.backdropStylePref,
                        AppPreference.slideshowDuration,
                        AppPreference.slideshowPlayVideos,
                    ),
            ),
        )
        add(
            PreferenceGroup(
                title = R.string.playback,
                preferences =
                    listOf(
                        AppPreference.oneClickPause,
                        AppPreference.globalContentScale,
                        AppPreference.maxBitrate,
                        AppPreference.refreshRateSwitching,
                        AppPreference.resolutionSwitching,
                        AppPreference.playbackDebugInfo,
                    ),
            ),
        )
        add(
            PreferenceGroup(
                title = R.string.skip,
                preferences =
                    listOf(
                        AppPreference.skipIntros,
                        AppPreference.skipOutros,
                        AppPreference.skipCommercials,
                        AppPreference.skipPreviews,
                        AppPreference.skipRecaps,
                    ),
            ),
        )
        // The backend picker is always listed. Each predicate compares playerBackend to a
        // different constant, so at most one set of extra entries applies. EXO_PLAYER adds every
        // ExoPlayer option and MPV adds every mpv option. PREFER_MPV instead adds the two entries
        // exoPlayerSettings and mpvSettings rather than the full lists. Any other backend value
        // matches no predicate and leaves only the picker.
        add(
            PreferenceGroup(
                title = R.string.player_backend,
                preferences = listOf(AppPreference.playerBackendPref),
                conditionalPreferences =
                    listOf(
                        ConditionalPreferences(
                            predicate = { it.playbackPreferences.playerBackend == PlayerBackend.EXO_PLAYER },
                            preferences = ExoPlayerSettings,
                        ),
                        ConditionalPreferences(
                            predicate = { it.playbackPreferences.playerBackend == PlayerBackend.MPV },
                            preferences = MpvSettings,
                        ),
                        ConditionalPreferences(
                            predicate = { it.playbackPreferences.playerBackend == PlayerBackend.PREFER_MPV },
                            preferences = listOf(AppPreference.exoPlayerSettings, AppPreference.mpvSettings),
                        ),
                    ),
            ),
        )
        // When update checking is active, the Updates group sits between the player backend group
        // and the More group. Otherwise the More group directly follows the player backend group.
        if (UpdateChecker.ACTIVE) {
            add(
                PreferenceGroup(
                    title = R.string.updates,
                    preferences =
                        listOf(
                            AppPreference.autoCheckForUpdates,
                            AppPreference.updateUrl,
                        ),
                ),
            )
        }
        // The More group is added last, so it always ends the advanced list.
        add(
            PreferenceGroup(
                title = R.string.more,
                preferences =
                    listOf(
                        AppPreference.quickConnect,
                        AppPreference.sendAppLogs,
                        AppPreference.sendCrashReports,
                        AppPreference.debugLogging,
                        AppPreference.imageDiskCacheSize,
                        AppPreference.clearImageCache,
                        AppPreference.ossLicenseInfo,
                    ),
            ),
        )
    }

/**
 * Unlike the other lists, this is a flat list of AppPreference entries and is not wrapped in a
 * PreferenceGroup. Callers get no group title with it.
 */
val liveTvPreferences =
    listOf(
        AppPreference.liveTvShowHeader,
        AppPreference.liveTvFavoriteChannelsBeginning,
        AppPreference.liveTvChannelSortByWatched,
        AppPreference.liveTvColorCodePrograms,
    )

/**
 * This single group draws from ScreensaverPreference rather than AppPreference. It sits apart from
 * the screensaverSettings entry that appears in basicPreferences.
 */
val screensaverPreferences =
    listOf(
        PreferenceGroup(
            title = R.string.screensaver,
            preferences =
                listOf(
                    ScreensaverPreference.enabled,
                    ScreensaverPreference.startDelay,
                    ScreensaverPreference.duration,
                    ScreensaverPreference.showClock,
                    ScreensaverPreference.animate,
                    ScreensaverPreference.maxAge,
                    ScreensaverPreference.itemTypes,
                    ScreensaverPreference.start,
                ),
        ),
    )
