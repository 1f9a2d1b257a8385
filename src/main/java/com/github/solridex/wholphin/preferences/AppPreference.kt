/*
 * Declares each settings entry as a shared value that knows its string-resource title, its
 * default, how to read its value from the AppPreferences protobuf message and how to produce a
 * changed message. Getters reach into nested messages such as playbackPreferences.overrides;
 * setters never alter their receiver but return a new AppPreferences, rebuilding each enclosing
 * message through the update helpers at the end, since protobuf messages are immutable. Slider
 * entries hold Long values in the stored unit and turn them into text with quantitySummary or
 * their own lambdas. Choice entries depend on their values list following the order of their
 * string arrays.
 */
package com.github.solridex.wholphin.preferences

import android.content.Context
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.preferences.PreferenceValidation
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * A setting shown on a settings screen: its title, its value for a new install, and how it is read
 * from and written to the preferences message [Pref].
 */
interface AppPreference<Pref, T> {
    val title: Int
    val defaultValue: T
    /**
     * Runs with the whole Pref message as receiver, so it can read a field nested several messages
     * down.
     */
    val getter: Pref.() -> T
    /**
     * Returns the message to store; every setter here builds a changed copy rather than altering
     * the receiver, so a caller that ignores the result keeps the old value.
     */
    val setter: Pref.(T) -> Pref

    /**
     * value may be null; AppChoicePreference then finds index -1 and returns null, as it does for
     * any value missing from its list.
     */
    fun summary(
        context: Context,
        value: T?,
    ): String?

    /**
     * The settings entries. The capitalised names are the same entries under the spelling the
     * upgrade steps use.
     */
    companion object {
        // A top-level field of AppPreferences, so the setter uses copy directly instead of an
        // update helper.
        val signInAuto =
            AppSwitchPreference<AppPreferences>(
                title = R.string.sign_in_auto,
                defaultValue = true,
                getter = { signInAutomatically },
                setter = { value -> copy { signInAutomatically = value } },
            )
        // JvmName is needed because signInAuto and SignInAuto would both compile to a JVM getter
        // named getSignInAuto and clash; the alias returns the same instance.
        @get:JvmName("getSignInAutoAlias")
        val SignInAuto get() = signInAuto

        // The list order must follow R.array.theme_song_volume, since the summary shows the name
        // at the same index: MEDIUM, fourth here, shows the array's fourth name.
        val playThemeMusic =
            AppChoicePreference<AppPreferences, ThemeSongVolume>(
                title = R.string.play_theme_music,
                defaultValue = ThemeSongVolume.MEDIUM,
                displayValues = R.array.theme_song_volume,
                values =
                    listOf(
                        ThemeSongVolume.DISABLED,
                        ThemeSongVolume.LOWEST,
                        ThemeSongVolume.LOW,
                        ThemeSongVolume.MEDIUM,
                        ThemeSongVolume.HIGH,
                        ThemeSongVolume.HIGHEST,
                    ),
                getter = { interfacePreferences.playThemeSongs },
                setter = { value -> updateInterfacePreferences { playThemeSongs = value } },
            )

        // One level down, so the setter goes through updateInterfacePreferences, which copies
        // interfacePreferences and puts the copy back into a copy of AppPreferences.
        val rememberSelectedTab =
            AppSwitchPreference<AppPreferences>(
                title = R.string.remember_selected_tab,
                defaultValue = true,
                getter = { interfacePreferences.rememberSelectedTab },
                setter = { value -> updateInterfacePreferences { rememberSelectedTab = value } },
            )

        // Holds no value and is given only a title, so with neither summarizer nor summary its
        // summary is null.
        val subtitleStyle = AppClickablePreference<AppPreferences>(R.string.subtitle_style)

        // Six colour schemes; PURPLE is both default and first, so it shows the first name of
        // R.array.app_theme_colors.
        val themeColors =
            AppChoicePreference<AppPreferences, AppThemeColors>(
                title = R.string.app_theme,
                defaultValue = AppThemeColors.PURPLE,
                displayValues = R.array.app_theme_colors,
                values =
                    listOf(
                        AppThemeColors.PURPLE,
                        AppThemeColors.BLUE,
                        AppThemeColors.GREEN,
                        AppThemeColors.ORANGE,
                        AppThemeColors.BOLD_BLUE,
                        AppThemeColors.OLED_BLACK,
                    ),
                getter = { interfacePreferences.appThemeColors },
                setter = { value -> updateInterfacePreferences { appThemeColors = value } },
            )

        val screensaverSettings = AppClickablePreference<AppPreferences>(R.string.screensaver_settings)

        // Stored in milliseconds, 5 s to 5 min in 5-second steps; quantitySummary divides by
        // 1_000, so the default 30_000 gives 30, used both as the count choosing the plural form
        // and as the printed number.
        val skipForward =
            AppSliderPreference<AppPreferences>(
                title = R.string.skip_forward_preference,
                defaultValue = 30_000,
                min = 5_000,
                max = 300_000,
                interval = 5_000,
                getter = { playbackPreferences.skipForwardMs },
                setter = { value -> updatePlaybackPreferences { skipForwardMs = value } },
                summarizer = quantitySummary(R.plurals.seconds, 1_000),
            )

        // Same range and step as skipForward with a 10-second default; the division truncates, so
        // a stored 12_500 would show as 12.
        val skipBack =
            AppSliderPreference<AppPreferences>(
                title = R.string.skip_back_preference,
                defaultValue = 10_000,
                min = 5_000,
                max = 300_000,
                interval = 5_000,
                getter = { playbackPreferences.skipBackMs },
                setter = { value -> updatePlaybackPreferences { skipBackMs = value } },
                summarizer = quantitySummary(R.plurals.seconds, 1_000),
            )

        // In seconds, as the field's name says; 0 turns it off.
        val skipBackOnResume =
            AppSliderPreference<AppPreferences>(
                title = R.string.skip_back_on_resume_preference,
                defaultValue = 0,
                min = 0,
                max = 30,
                getter = { playbackPreferences.skipBackOnResumeSeconds },
                setter = { value -> updatePlaybackPreferences { skipBackOnResumeSeconds = value } },
                summarizer = quantitySummary(R.plurals.seconds),
            )

        // Two choices, with END_OF_PLAYBACK first here and so matched to the first name of
        // R.array.show_next_up_when_options.
        val showNextUpTiming =
            AppChoicePreference<AppPreferences, ShowNextUpWhen>(
                title = R.string.show_next_up_when,
                defaultValue = ShowNextUpWhen.END_OF_PLAYBACK,
                displayValues = R.array.show_next_up_when_options,
                values = listOf(ShowNextUpWhen.END_OF_PLAYBACK, ShowNextUpWhen.DURING_CREDITS),
                getter = { playbackPreferences.showNextUpWhen },
                setter = { value -> updatePlaybackPreferences { showNextUpWhen = value } },
            )

        val autoPlayNextUp =
            AppSwitchPreference<AppPreferences>(
                title = R.string.auto_play_next,
                defaultValue = true,
                getter = { playbackPreferences.autoPlayNext },
                setter = { value -> updatePlaybackPreferences { autoPlayNext = value } },
            )

        // Whole seconds, 0 to 60 in steps of 5; quantitySummary uses divisor 1, so 15 shows as 15,
        // and 0 goes through the plural form for zero rather than any disabled text.
        val autoPlayNextDelay =
            AppSliderPreference<AppPreferences>(
                title = R.string.auto_play_next_delay,
                defaultValue = 15,
                min = 0,
                max = 60,
                interval = 5,
                getter = { playbackPreferences.autoPlayNextDelaySeconds },
                setter = { value -> updatePlaybackPreferences { autoPlayNextDelaySeconds = value } },
                summarizer = quantitySummary(R.plurals.seconds),
            )

        // Stored in milliseconds, picked in whole hours; 0 turns it off.
        val passOutProtection =
            AppSliderPreference<AppPreferences>(
                title = R.string.pass_out_protection,
                defaultValue = 2 * HOUR_MS,
                min = 0,
                max = 6 * HOUR_MS,
                interval = HOUR_MS,
                getter = { playbackPreferences.passOutProtectionMs },
                setter = { value -> updatePlaybackPreferences { passOutProtectionMs = value } },
                summarizer = { context, value ->
                    if (value == 0L) {
                        // Zero is checked first so the off state gets its own text instead of a
                        // count of zero hours.
                        context.getString(R.string.disabled)
                    } else {
                        // quantitySummary builds the formatter and it is invoked at once; the
                        // default 7_200_000 ms divided by HOUR_MS gives 2 hours.
                        quantitySummary(R.plurals.hours, HOUR_MS)(context, value)
                    }
                },
            )

        val requireProfilePin = AppClickablePreference<AppPreferences>(R.string.require_pin_code)
        // With no summarizer, AppClickablePreference falls back to this fixed summary string.
        val customizeHome =
            AppClickablePreference<AppPreferences>(R.string.customize_home, R.string.customize_home_summary)
        val userPinnedNavDrawerItems =
            AppClickablePreference<AppPreferences>(R.string.nav_drawer_pins, R.string.nav_drawer_pins_summary)
        // Worked out on each summary call: the versionName of this app's own package from the
        // package manager, which may be null and then leaves no summary.
        val installedVersion =
            AppClickablePreference<AppPreferences>(
                title = R.string.installed_version,
                summarizer = { context -> context.packageManager.getPackageInfo(context.packageName, 0).versionName },
            )
        val update = AppClickablePreference<AppPreferences>(R.string.check_for_updates)
        val seerrIntegration = AppClickablePreference<AppPreferences>(R.string.seerr_integration)
        val advancedSettings = AppClickablePreference<AppPreferences>(R.string.advanced_settings)

        // Three levels deep (AppPreferences, playbackPreferences, overrides), hence
        // updatePlaybackOverrides; MES_FALLBACK is default and first, so it takes the first name
        // of R.array.ffmpeg_extension_options.
        val ffmpegPreference =
            AppChoicePreference<AppPreferences, MediaExtensionStatus>(
                title = R.string.ffmpeg_extension_pref,
                defaultValue = MediaExtensionStatus.MES_FALLBACK,
                displayValues = R.array.ffmpeg_extension_options,
                values =
                    listOf(
                        MediaExtensionStatus.MES_FALLBACK,
                        MediaExtensionStatus.MES_PREFERRED,
                        MediaExtensionStatus.MES_DISABLED,
                    ),
                getter = { playbackPreferences.overrides.mediaExtensionsEnabled },
                setter = { value -> updatePlaybackOverrides { mediaExtensionsEnabled = value } },
            )

        // Writes through updatePlaybackOverrides like the other overrides entries, so only
        // downmixStereo changes and the sibling override fields are carried over by the copies.
        val downMixStereo =
            AppSwitchPreference<AppPreferences>(
                title = R.string.downmix_stereo,
                defaultValue = false,
                getter = { playbackPreferences.overrides.downmixStereo },
                setter = { value -> updatePlaybackOverrides { downmixStereo = value } },
            )
        // Renamed JVM getter for the same reason as getSignInAutoAlias: both properties would
        // otherwise compile to getDownMixStereo.
        @get:JvmName("getDownMixStereoAlias")
        val DownMixStereo get() = downMixStereo

        val ac3Supported =
            AppSwitchPreference<AppPreferences>(
                title = R.string.ac3_supported,
                defaultValue = true,
                getter = { playbackPreferences.overrides.ac3Supported },
                setter = { value -> updatePlaybackOverrides { ac3Supported = value } },
            )
        // Renamed so it does not clash with the getter of ac3Supported.
        @get:JvmName("getAc3SupportedAlias")
        val Ac3Supported get() = ac3Supported

        val directPlayAss =
            AppSwitchPreference<AppPreferences>(
                title = R.string.direct_play_ass,
                defaultValue = true,
                getter = { playbackPreferences.overrides.directPlayAss },
                setter = { value -> updatePlaybackOverrides { directPlayAss = value } },
            )
        @get:JvmName("getDirectPlayAssAlias")
        val DirectPlayAss get() = directPlayAss

        val directPlayPgs =
            AppSwitchPreference<AppPreferences>(
                title = R.string.direct_play_pgs,
                defaultValue = true,
                getter = { playbackPreferences.overrides.directPlayPgs },
                setter = { value -> updatePlaybackOverrides { directPlayPgs = value } },
            )
        @get:JvmName("getDirectPlayPgsAlias")
        val DirectPlayPgs get() = directPlayPgs

        // Stored in overrides.directPlayDolbyVisionEL and off by default; the summary resource is
        // passed besides the title.
        val directPlayDoviProfile7 =
            AppSwitchPreference<AppPreferences>(
                title = R.string.force_dovi_profile_7,
                defaultValue = false,
                getter = { playbackPreferences.overrides.directPlayDolbyVisionEL },
                setter = { value -> updatePlaybackOverrides { directPlayDolbyVisionEL = value } },
                summary = R.string.force_dovi_profile_7_summary,
            )

        val decodeAv1 =
            AppSwitchPreference<AppPreferences>(
                title = R.string.software_decoding_av1,
                defaultValue = false,
                getter = { playbackPreferences.overrides.decodeAv1 },
                setter = { value -> updatePlaybackOverrides { decodeAv1 = value } },
            )

        // mpvOptions sits beside overrides in playbackPreferences, so updateMpvOptions rebuilds
        // mpvOptions, then playbackPreferences, then AppPreferences.
        val mpvHardwareDecoding =
            AppSwitchPreference<AppPreferences>(
                title = R.string.mpv_hardware_decoding,
                defaultValue = true,
                getter = { playbackPreferences.mpvOptions.enableHardwareDecoding },
                setter = { value -> updateMpvOptions { enableHardwareDecoding = value } },
            )

        val mpvGpuNext =
            AppSwitchPreference<AppPreferences>(
                title = R.string.mpv_use_gpu_next,
                defaultValue = false,
                getter = { playbackPreferences.mpvOptions.useGpuNext },
                setter = { value -> updateMpvOptions { useGpuNext = value } },
            )
        // JVM getter renamed to avoid the clash with mpvGpuNext's getMpvGpuNext.
        @get:JvmName("getMpvGpuNextAlias")
        val MpvGpuNext get() = mpvGpuNext

        val mpvConfFile = AppClickablePreference<AppPreferences>(R.string.mpv_conf)

        val showClock =
            AppSwitchPreference<AppPreferences>(
                title = R.string.show_clock,
                defaultValue = true,
                getter = { interfacePreferences.showClock },
                setter = { value -> updateInterfacePreferences { showClock = value } },
            )
        @get:JvmName("getShowClockAlias")
        val ShowClock get() = showClock

        val manageMedia =
            AppSwitchPreference<AppPreferences>(
                title = R.string.show_media_management,
                defaultValue = false,
                getter = { interfacePreferences.enableMediaManagement },
                setter = { value -> updateInterfacePreferences { enableMediaManagement = value } },
            )

        // homePagePreferences has no update helper, so the setter nests the two copy calls inline;
        // the outer copy must take the inner result or the change is lost.
        val combineContinueNext =
            AppSwitchPreference<AppPreferences>(
                title = R.string.combine_continue_next,
                defaultValue = false,
                getter = { homePagePreferences.combineContinueNext },
                setter = { value ->
                    copy { homePagePreferences = homePagePreferences.copy { combineContinueNext = value } }
                },
                summary = R.string.combine_continue_next_summary,
            )

        // Milliseconds in whole seconds from 1 to 30; the default 5_000 reads as 5 through
        // quantitySummary's division by 1_000.
        val controllerTimeout =
            AppSliderPreference<AppPreferences>(
                title = R.string.hide_controller_timeout,
                defaultValue = 5_000,
                min = 1_000,
                max = 30_000,
                interval = 1_000,
                getter = { playbackPreferences.controllerTimeoutMs },
                setter = { value -> updatePlaybackPreferences { controllerTimeoutMs = value } },
                summarizer = quantitySummary(R.plurals.seconds, 1_000),
            )

        // BACKDROP_DYNAMIC_COLOR is default and first, matching the first name in
        // R.array.backdrop_style_options.
        val backdropStylePref =
            AppChoicePreference<AppPreferences, BackdropStyle>(
                title = R.string.backdrop_display,
                defaultValue = BackdropStyle.BACKDROP_DYNAMIC_COLOR,
                displayValues = R.array.backdrop_style_options,
                values =
                    listOf(
                        BackdropStyle.BACKDROP_DYNAMIC_COLOR,
                        BackdropStyle.BACKDROP_IMAGE_ONLY,
                        BackdropStyle.BACKDROP_NONE,
                    ),
                getter = { interfacePreferences.backdropStyle },
                setter = { value -> updateInterfacePreferences { backdropStyle = value } },
            )

        // In milliseconds, like the screensaver's durations.
        val slideshowDuration =
            AppSliderPreference<AppPreferences>(
                title = R.string.slideshow_duration,
                defaultValue = 5_000,
                min = 1_000,
                max = 60_000,
                interval = 1_000,
                getter = { photoPreferences.slideshowDuration },
                setter = { value -> copy { photoPreferences = photoPreferences.copy { slideshowDuration = value } } },
                summarizer = quantitySummary(R.plurals.seconds, 1_000),
            )
        // JVM getter renamed because SlideshowDuration and slideshowDuration would both compile to
        // getSlideshowDuration.
        @get:JvmName("getSlideshowDurationAlias")
        val SlideshowDuration get() = slideshowDuration

        // Stored beside slideshowDuration in photoPreferences and written with the same inline
        // double copy.
        val slideshowPlayVideos =
            AppSwitchPreference<AppPreferences>(
                title = R.string.play_videos_during_slideshow,
                defaultValue = false,
                getter = { photoPreferences.slideshowPlayVideos },
                setter = { value -> copy { photoPreferences = photoPreferences.copy { slideshowPlayVideos = value } } },
            )

        // Off by default; of the summary resources only summaryOn is passed.
        val oneClickPause =
            AppSwitchPreference<AppPreferences>(
                title = R.string.one_click_pause,
                defaultValue = false,
                getter = { playbackPreferences.oneClickPause },
                setter = { value -> updatePlaybackPreferences { oneClickPause = value } },
                summaryOn = R.string.one_click_pause_summary_on,
            )

        // Six scale modes with FIT as default and first; reordering this list without
        // R.array.content_scale would show wrong names.
        val globalContentScale =
            AppChoicePreference<AppPreferences, PrefContentScale>(
                title = R.string.global_content_scale,
                defaultValue = PrefContentScale.FIT,
                displayValues = R.array.content_scale,
                values =
                    listOf(
                        PrefContentScale.FIT,
                        PrefContentScale.NONE,
                        PrefContentScale.CROP,
                        PrefContentScale.FILL,
                        PrefContentScale.Fill_WIDTH,
                        PrefContentScale.FILL_HEIGHT,
                    ),
                getter = { playbackPreferences.globalContentScale },
                setter = { value -> updatePlaybackPreferences { globalContentScale = value } },
            )

        // In bits per second, picked in whole Mbps.
        val maxBitrate =
            AppSliderPreference<AppPreferences>(
                title = R.string.max_bitrate,
                defaultValue = 100 * MBPS,
                min = MBPS,
                max = 200 * MBPS,
                interval = MBPS,
                getter = { playbackPreferences.maxBitrate },
                setter = { value -> updatePlaybackPreferences { maxBitrate = value } },
                summarizer = { _, value -> value?.let { "${it / MBPS} Mbps" } },
            )

        // Stored in playbackPreferences.refreshRateSwitching, off by default like
        // resolutionSwitching below.
        val refreshRateSwitching =
            AppSwitchPreference<AppPreferences>(
                title = R.string.refresh_rate_switching,
                defaultValue = false,
                getter = { playbackPreferences.refreshRateSwitching },
                setter = { value -> updatePlaybackPreferences { refreshRateSwitching = value } },
            )

        val resolutionSwitching =
            AppSwitchPreference<AppPreferences>(
                title = R.string.resolution_switching,
                defaultValue = false,
                getter = { playbackPreferences.resolutionSwitching },
                setter = { value -> updatePlaybackPreferences { resolutionSwitching = value } },
            )

        val playbackDebugInfo =
            AppSwitchPreference<AppPreferences>(
                title = R.string.playback_debug_info,
                defaultValue = false,
                getter = { playbackPreferences.showDebugInfo },
                setter = { value -> updatePlaybackPreferences { showDebugInfo = value } },
            )

        // skipBehavior gives each segment type the same three choices and the ASK_TO_SKIP default;
        // the middle lambda reads on PlaybackPreferences, the trailing lambda is the setter on
        // AppPreferences.
        val skipIntros =
            skipBehavior(R.string.skip_intro_behavior, { skipIntros }) { value ->
                updatePlaybackPreferences { skipIntros = value }
            }
        // Getter and setter name the same field, skipOutros; pairing different fields would show
        // one setting while changing another.
        val skipOutros =
            skipBehavior(R.string.skip_outro_behavior, { skipOutros }) { value ->
                updatePlaybackPreferences { skipOutros = value }
            }
        val skipCommercials =
            skipBehavior(R.string.skip_commercials_behavior, { skipCommercials }) { value ->
                updatePlaybackPreferences { skipCommercials = value }
            }
        val skipPreviews =
            skipBehavior(R.string.skip_previews_behavior, { skipPreviews }) { value ->
                updatePlaybackPreferences { skipPreviews = value }
            }
        val skipRecaps =
            skipBehavior(R.string.skip_recap_behavior, { skipRecaps }) { value ->
                updatePlaybackPreferences { skipRecaps = value }
            }

        // The only choice entry here with subtitles: R.array.player_backend_options_subtitles must
        // follow the same order EXO_PLAYER, MPV, PREFER_MPV as the names.
        val playerBackendPref =
            AppChoicePreference<AppPreferences, PlayerBackend>(
                title = R.string.player_backend,
                defaultValue = PlayerBackend.EXO_PLAYER,
                displayValues = R.array.player_backend_options,
                values = listOf(PlayerBackend.EXO_PLAYER, PlayerBackend.MPV, PlayerBackend.PREFER_MPV),
                getter = { playbackPreferences.playerBackend },
                setter = { value -> updatePlaybackPreferences { playerBackend = value } },
                subtitles = R.array.player_backend_options_subtitles,
            )

        val exoPlayerSettings = AppClickablePreference<AppPreferences>(R.string.exoplayer_options)
        val mpvSettings = AppClickablePreference<AppPreferences>(R.string.mpv_options)

        // A top-level AppPreferences field, written with a plain copy.
        val autoCheckForUpdates =
            AppSwitchPreference<AppPreferences>(
                title = R.string.auto_check_for_updates,
                defaultValue = true,
                getter = { autoCheckForUpdates },
                setter = { value -> copy { autoCheckForUpdates = value } },
            )

        // Empty until the user gives the address of the release description.
        val updateUrl =
            AppStringPreference<AppPreferences>(
                title = R.string.update_url,
                defaultValue = "",
                getter = { updateUrl },
                setter = { value -> copy { updateUrl = value } },
                validator = { value ->
                    if (value.isEmpty() || value.toHttpUrlOrNull() != null) {
                        PreferenceValidation.Valid
                    } else {
                        PreferenceValidation.Invalid("Not an http or https URL: $value")
                    }
                },
                summary = R.string.update_url_summary,
            )

        val quickConnect =
            AppClickablePreference<AppPreferences>(R.string.quick_connect, R.string.quick_connect_summary)
        val sendAppLogs = AppClickablePreference<AppPreferences>(R.string.send_app_logs, R.string.send_app_logs_summary)

        val sendCrashReports =
            AppSwitchPreference<AppPreferences>(
                title = R.string.send_crash_reports,
                defaultValue = false,
                getter = { sendCrashReports },
                setter = { value -> copy { sendCrashReports = value } },
                summary = R.string.send_crash_reports_summary,
            )

        val debugLogging =
            AppSwitchPreference<AppPreferences>(
                title = R.string.verbose_logging,
                defaultValue = false,
                getter = { debugLogging },
                setter = { value -> copy { debugLogging = value } },
            )

        // Picked in MB, stored in bytes.
        val imageDiskCacheSize =
            AppSliderPreference<AppPreferences>(
                title = R.string.image_cache_size,
                defaultValue = 512,
                min = 128,
                max = 4096,
                interval = 128,
                getter = { advancedPreferences.imageDiskCacheSizeBytes / MB },
                setter = { value ->
                    copy {
                        // AdvancedPreferences is rebuilt with its Java builder; value * MB turns
                        // MB into bytes, so the default 512 stores 536_870_912, and the getter
                        // divides back, truncating: 600_000_000 bytes read as 572.
                        advancedPreferences =
                            advancedPreferences.toBuilder().setImageDiskCacheSizeBytes(value * MB).build()
                    }
                },
                summarizer = { _, value -> value?.let { "$it MB" } },
            )
        // JVM getter renamed so ImageDiskCacheSize and imageDiskCacheSize do not both compile to
        // getImageDiskCacheSize.
        @get:JvmName("getImageDiskCacheSizeAlias")
        val ImageDiskCacheSize get() = imageDiskCacheSize

        val clearImageCache = AppClickablePreference<AppPreferences>(R.string.clear_image_cache)
        val ossLicenseInfo = AppClickablePreference<AppPreferences>(R.string.license_info)

        // Three levels deep (interfacePreferences.liveTvPreferences), written through
        // updateLiveTvPreferences.
        val liveTvShowHeader =
            AppSwitchPreference<AppPreferences>(
                title = R.string.show_details,
                defaultValue = true,
                getter = { interfacePreferences.liveTvPreferences.showHeader },
                setter = { value -> updateLiveTvPreferences { showHeader = value } },
            )
        @get:JvmName("getLiveTvShowHeaderAlias")
        val LiveTvShowHeader get() = liveTvShowHeader

        // Same path as liveTvShowHeader; only favoriteChannelsAtBeginning changes.
        val liveTvFavoriteChannelsBeginning =
            AppSwitchPreference<AppPreferences>(
                title = R.string.favorite_channels_at_beginning,
                defaultValue = true,
                getter = { interfacePreferences.liveTvPreferences.favoriteChannelsAtBeginning },
                setter = { value -> updateLiveTvPreferences { favoriteChannelsAtBeginning = value } },
            )
        @get:JvmName("getLiveTvFavoriteChannelsBeginningAlias")
        val LiveTvFavoriteChannelsBeginning get() = liveTvFavoriteChannelsBeginning

        // Off by default, unlike the other live TV switches here, which all default to true.
        val liveTvChannelSortByWatched =
            AppSwitchPreference<AppPreferences>(
                title = R.string.sort_channels_recently_watched,
                defaultValue = false,
                getter = { interfacePreferences.liveTvPreferences.sortByRecentlyWatched },
                setter = { value -> updateLiveTvPreferences { sortByRecentlyWatched = value } },
            )
        @get:JvmName("getLiveTvChannelSortByWatchedAlias")
        val LiveTvChannelSortByWatched get() = liveTvChannelSortByWatched

        val liveTvColorCodePrograms =
            AppSwitchPreference<AppPreferences>(
                title = R.string.color_code_programs,
                defaultValue = true,
                getter = { interfacePreferences.liveTvPreferences.colorCodePrograms },
                setter = { value -> updateLiveTvPreferences { colorCodePrograms = value } },
            )
        @get:JvmName("getLiveTvColorCodeProgramsAlias")
        val LiveTvColorCodePrograms get() = liveTvColorCodePrograms

        // On by default; of the summary resources only summaryOff is passed.
        val navDrawerSwitchOnFocus =
            AppSwitchPreference<AppPreferences>(
                title = R.string.nav_drawer_switch_on_focus,
                defaultValue = true,
                getter = { interfacePreferences.navDrawerSwitchOnFocus },
                setter = { value -> updateInterfacePreferences { navDrawerSwitchOnFocus = value } },
                summaryOff = R.string.nav_drawer_switch_on_focus_summary_off,
            )
        @get:JvmName("getNavDrawerSwitchOnFocusAlias")
        val NavDrawerSwitchOnFocus get() = navDrawerSwitchOnFocus

        // Stored as an Int in homePagePreferences while the slider works in Long, so the getter
        // widens and the setter narrows with toInt; 10 to 360 days in steps of 10, default 30.
        val maxDaysNextUp =
            AppSliderPreference<AppPreferences>(
                title = R.string.max_days_next_up,
                defaultValue = 30,
                min = 10,
                max = 360,
                interval = 10,
                getter = { homePagePreferences.maxDaysNextUp.toLong() },
                setter = { value ->
                    copy { homePagePreferences = homePagePreferences.copy { maxDaysNextUp = value.toInt() } }
                },
                summarizer = quantitySummary(R.plurals.days),
            )
        @get:JvmName("getMaxDaysNextUpAlias")
        val MaxDaysNextUp get() = maxDaysNextUp
    }
}

/**
 * One hour in milliseconds: 60 * 60 * 1000.
 */
private const val HOUR_MS = 3_600_000L
/**
 * Decimal megabit: 1_000_000 bits per second, so 100 * MBPS is 100 Mbps and the summary's division
 * gives 100.
 */
private const val MBPS = 1_000_000L
/**
 * Binary megabyte, 1024 * 1024 bytes, converting the image cache size between the slider's MB and
 * the stored bytes.
 */
internal const val MB = 1_048_576L

/**
 * Summary for a number shown as a count of [plural] units, after dividing it by [divisor].
 */
internal fun quantitySummary(
    plural: Int,
    divisor: Long = 1,
): (Context, Long?) -> String? =
    { context, value ->
        value?.let { (it / divisor).toInt() }?.let { context.resources.getQuantityString(plural, it, it) }
    }

/**
 * Builds one of the five skip entries; the getter is given on PlaybackPreferences and wrapped to
 * start from AppPreferences.playbackPreferences, while the setter already works on AppPreferences.
 * The order IGNORE, AUTO_SKIP, ASK_TO_SKIP must match R.array.skip_behaviors.
 */
private fun skipBehavior(
    title: Int,
    getter: PlaybackPreferences.() -> SkipSegmentBehavior,
    setter: AppPreferences.(SkipSegmentBehavior) -> AppPreferences,
) = AppChoicePreference<AppPreferences, SkipSegmentBehavior>(
    title = title,
    defaultValue = SkipSegmentBehavior.ASK_TO_SKIP,
    displayValues = R.array.skip_behaviors,
    values = listOf(SkipSegmentBehavior.IGNORE, SkipSegmentBehavior.AUTO_SKIP, SkipSegmentBehavior.ASK_TO_SKIP),
    getter = { playbackPreferences.getter() },
    setter = setter,
)

/**
 * Copies interfacePreferences with block applied, then copies AppPreferences holding that new
 * child; both copies are needed since a protobuf message cannot be changed in place.
 */
internal inline fun AppPreferences.updateInterfacePreferences(
    block: InterfacePreferencesKt.Dsl.() -> Unit,
): AppPreferences = copy { interfacePreferences = interfacePreferences.copy(block) }

/**
 * Goes AppPreferences, interfacePreferences, liveTvPreferences: inside the outer block
 * liveTvPreferences is the current child, copied with block and assigned back.
 */
private inline fun AppPreferences.updateLiveTvPreferences(block: LiveTvPreferencesKt.Dsl.() -> Unit): AppPreferences =
    updateInterfacePreferences { liveTvPreferences = liveTvPreferences.copy(block) }

/**
 * Same pattern one level down for playbackPreferences; being inline, the block lambdas are inlined
 * rather than allocated.
 */
private inline fun AppPreferences.updatePlaybackPreferences(
    block: PlaybackPreferencesKt.Dsl.() -> Unit,
): AppPreferences = copy { playbackPreferences = playbackPreferences.copy(block) }

/**
 * Two-level rebuild of overrides inside playbackPreferences inside AppPreferences; only the fields
 * block sets change.
 */
private inline fun AppPreferences.updatePlaybackOverrides(block: PlaybackOverridesKt.Dsl.() -> Unit): AppPreferences =
    updatePlaybackPreferences { overrides = overrides.copy(block) }

/**
 * Like updatePlaybackOverrides but for mpvOptions, the sibling of overrides.
 */
private inline fun AppPreferences.updateMpvOptions(block: MpvOptionsKt.Dsl.() -> Unit): AppPreferences =
    updatePlaybackPreferences { mpvOptions = mpvOptions.copy(block) }
