/*
 * Tests the DataStore serializer for AppPreferences. Its default value must match each preference
 * entry's declared default. A written message must read back equal, with nested fields in place.
 * Unparseable bytes must raise CorruptionException.
 */
package com.github.solridex.wholphin.preferences

import androidx.datastore.core.CorruptionException
import com.github.solridex.wholphin.ui.preferences.subtitle.SubtitleSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class AppPreferencesSerializerTest {
    private val serializer = AppPreferencesSerializer()

    @Test
    fun defaultValueHoldsEveryEntrysDefault() {
        val defaults = serializer.defaultValue
        // Flattens the entries of each preference group, the live TV list and two entries named by
        // hand into one list.
        val entries =
            (basicPreferences + advancedPreferences + ExoPlayerPreferences + MpvPreferences + screensaverPreferences)
                .flatMap { it.preferences } + liveTvPreferences +
                listOf(AppPreference.NavDrawerSwitchOnFocus, AppPreference.MaxDaysNextUp)
        for (entry in entries) {
            // The entry's string form names which entry failed.
            assertEquals(entry.toString(), entry.defaultValue, entry.getter(defaults))
        }
        val interfacePreferences = defaults.interfacePreferences
        // Both subtitle messages, regular and HDR, must start from the subtitle settings'
        // defaults.
        for (
            subtitles in listOf(interfacePreferences.subtitlesPreferences, interfacePreferences.hdrSubtitlesPreferences)
        ) {
            for (entry in SubtitleSettings.preferences) {
                assertEquals(entry.defaultValue, entry.getter(subtitles))
            }
        }
        // 512 × 1,048,576 = 536,870,912 bytes.
        assertEquals(512L * 1_048_576L, defaults.advancedPreferences.imageDiskCacheSizeBytes)
    }

    @Test
    fun writesAndReadsBackNestedMessages() =
        runBlocking {
            // Each setter returns a new AppPreferences, so the changes are chained with let; the
            // copy block then sets a top-level field and a map entry.
            val prefs =
                serializer.defaultValue
                    .let { AppPreference.ffmpegPreference.setter(it, MediaExtensionStatus.MES_DISABLED) }
                    .let { AppPreference.decodeAv1.setter(it, true) }
                    .let { AppPreference.directPlayDoviProfile7.setter(it, true) }
                    .let { AppPreference.slideshowDuration.setter(it, 9_000L) }
                    .let { AppPreference.slideshowPlayVideos.setter(it, true) }
                    .let { AppPreference.imageDiskCacheSize.setter(it, 1024L) }
                    .let { ScreensaverPreference.itemTypes.setter(it, listOf("BoxSet")) }
                    .copy {
                        currentServerId = "server"
                        interfacePreferences = interfacePreferences.copy { rememberedTabs.put("home", 2) }
                    }
            // Keeps a round trip of untouched defaults from passing trivially.
            assertNotEquals(serializer.defaultValue, prefs)

            val out = ByteArrayOutputStream()
            serializer.writeTo(prefs, out)
            val read = serializer.readFrom(ByteArrayInputStream(out.toByteArray()))

            assertEquals(prefs, read)
            // These reads show the nested field each setter wrote to, e.g. directPlayDoviProfile7
            // lands in playbackPreferences.overrides.directPlayDolbyVisionEL.
            assertEquals(MediaExtensionStatus.MES_DISABLED, read.playbackPreferences.overrides.mediaExtensionsEnabled)
            assertEquals(true, read.playbackPreferences.overrides.directPlayDolbyVisionEL)
            assertEquals(9_000L, read.photoPreferences.slideshowDuration)
            assertEquals(1024L, AppPreference.imageDiskCacheSize.getter(read))
            assertEquals(listOf("BoxSet"), read.interfacePreferences.screensaverPreference.itemTypesList)
        }

    @Test(expected = CorruptionException::class)
    fun unreadableBytesAreCorruption() {
        // These bytes do not parse as a message; readFrom must report that as CorruptionException,
        // the type DataStore treats as corrupt data.
        runBlocking { serializer.readFrom(ByteArrayInputStream(byteArrayOf(0x0a, 0x7f, 0x01))) }
    }
}
