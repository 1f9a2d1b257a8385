/*
 * Applies the app's preference upgrade functions to AppPreferences built from the serializer's
 * defaults, then checks which fields each one changes and which it keeps. Inputs are mostly made
 * through AppPreference or ScreensaverPreference setters, with protobuf builders for the nested
 * subtitle messages. Results are read back through the matching getters. Cases cover a cache size
 * clamped at its minimum, a screensaver item-type list replaced while its sibling fields stay, and
 * HDR subtitle settings copied from the upgraded main ones. The last case runs five reset upgrades
 * that restore six preferences and keep three neighbours.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.AppPreferencesSerializer
import com.github.solridex.wholphin.preferences.ScreensaverPreference
import com.github.solridex.wholphin.ui.preferences.subtitle.SubtitleSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class UpgradeStepsTest {
    private val defaults = AppPreferencesSerializer().defaultValue

    /**
     * Returns the defaults with only the image disk cache size changed to mb.
     */
    private fun withCacheMb(mb: Long): AppPreferences = AppPreference.ImageDiskCacheSize.setter(defaults, mb)

    @Test
    fun clampImageDiskCacheResetsOnlySizesBelowMinimum() =
        runBlocking {
            val min = AppPreference.ImageDiskCacheSize.min
            // The bare protobuf default instance, not the serializer's defaults, must also be
            // reset to defaultValue.
            val below = clampImageDiskCacheUpgrade(AppPreferences.getDefaultInstance())
            assertEquals(AppPreference.ImageDiskCacheSize.defaultValue, AppPreference.ImageDiskCacheSize.getter(below))
            // min - 1 still resets, while min itself is kept: values below min go back to the
            // default, and min and above stay unchanged.
            assertEquals(
                AppPreference.ImageDiskCacheSize.defaultValue,
                AppPreference.ImageDiskCacheSize.getter(clampImageDiskCacheUpgrade(withCacheMb(min - 1))),
            )
            assertEquals(min, AppPreference.ImageDiskCacheSize.getter(clampImageDiskCacheUpgrade(withCacheMb(min))))
            // A value far above the minimum passes through unchanged.
            assertEquals(4096L, AppPreference.ImageDiskCacheSize.getter(clampImageDiskCacheUpgrade(withCacheMb(4096))))
        }

    @Test
    fun upgradeApp16ReplacesScreensaverItemTypesAndKeepsOtherFields() {
        // The list holds BoxSet, Series and Movie, and enabled is set to false, so the test can
        // check that upgradeApp16 leaves it alone.
        val before =
            ScreensaverPreference.itemTypes
                .setter(defaults, listOf("BoxSet", "Series", "Movie"))
                .let { ScreensaverPreference.enabled.setter(it, false) }
        val after = upgradeApp16(before).interfacePreferences.screensaverPreference
        // The result is Movie then Series. Merely removing BoxSet from the input would have given
        // Series then Movie, so the list is replaced rather than filtered.
        assertEquals(listOf("Movie", "Series"), after.itemTypesList)
        // startDelay, duration and maxAgeFilter are pinned to exact values after the upgrade,
        // alongside the unchanged enabled flag.
        assertEquals(900_000L, after.startDelay)
        assertEquals(30_000L, after.duration)
        assertEquals(16, after.maxAgeFilter)
        assertEquals(false, after.enabled)
    }

    @Test
    fun upgradeApp13CopiesUpgradedSubtitlesToHdr() {
        // Main subtitles get image opacity 0 and font size 40, and HDR subtitles a different font
        // size of 10, so a copy between them is visible.
        val before =
            defaults.toBuilder().apply {
                interfacePreferences =
                    interfacePreferences.toBuilder().apply {
                        subtitlesPreferences =
                            subtitlesPreferences.toBuilder().setImageSubtitleOpacity(0).setFontSize(40).build()
                        hdrSubtitlesPreferences = hdrSubtitlesPreferences.toBuilder().setFontSize(10).build()
                    }.build()
            }.build()
        val after = upgradeApp13(before).interfacePreferences
        // Opacity 0 is replaced by SubtitleSettings' image-opacity default, while font size 40 is
        // kept.
        assertEquals(
            SubtitleSettings.imageOpacity.defaultValue.toInt(),
            after.subtitlesPreferences.imageSubtitleOpacity,
        )
        assertEquals(40, after.subtitlesPreferences.fontSize)
        // The HDR message equals the upgraded main message as a whole, so its own font size of 10
        // is overwritten.
        assertEquals(after.subtitlesPreferences, after.hdrSubtitlesPreferences)
    }

    @Test
    fun resetUpgradesRestoreDefaultsAndKeepNeighbours() =
        runBlocking {
            // Each pair flips one boolean preference away from its default. The first six are what
            // the resets target, and the last three share nested messages with them.
            val changes =
                listOf(
                    AppPreference.signInAuto to !AppPreference.SignInAuto.defaultValue,
                    AppPreference.showClock to !AppPreference.ShowClock.defaultValue,
                    AppPreference.mpvGpuNext to !AppPreference.MpvGpuNext.defaultValue,
                    AppPreference.navDrawerSwitchOnFocus to !AppPreference.NavDrawerSwitchOnFocus.defaultValue,
                    AppPreference.ac3Supported to !AppPreference.Ac3Supported.defaultValue,
                    AppPreference.directPlayPgs to !AppPreference.DirectPlayPgs.defaultValue,
                    // Neighbours in the same nested messages, which the resets must keep.
                    AppPreference.mpvHardwareDecoding to !AppPreference.mpvHardwareDecoding.defaultValue,
                    AppPreference.decodeAv1 to !AppPreference.decodeAv1.defaultValue,
                    AppPreference.manageMedia to !AppPreference.manageMedia.defaultValue,
                )
            // fold applies each setter in turn to the previous result, starting from the defaults.
            val changed = changes.fold(defaults) { prefs, (pref, value) -> pref.setter(prefs, value) }
            // Five upgrades must restore six preferences, so at least one of them resets more than
            // one field.
            val reset =
                listOf(
                    ::resetSignInAutoUpgrade,
                    ::resetShowClockUpgrade,
                    ::resetMpvGpuNextUpgrade,
                    ::resetNavDrawerSwitchUpgrade,
                    ::resetPlaybackOverridesUpgrade,
                ).fold(changed) { prefs, upgrade -> upgrade(prefs) }
            for ((index, pair) in changes.withIndex()) {
                // The first six are reset, the last three keep their changed value.
                val pref = pair.first
                // For example, entry 4 (ac3Supported) must be back at its default, while entry 7
                // (decodeAv1) must still hold its flipped value.
                assertEquals(
                    "entry $index",
                    if (index < 6) pref.defaultValue else !pref.defaultValue,
                    pref.getter(reset),
                )
            }
        }
}
