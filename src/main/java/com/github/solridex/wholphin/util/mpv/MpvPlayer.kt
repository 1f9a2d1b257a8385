package com.github.solridex.wholphin.util.mpv

import android.annotation.SuppressLint
import androidx.annotation.OptIn
import androidx.compose.ui.graphics.Color
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi

fun MPVLib.setPropertyColor(property: String, color: Color) = setPropertyString(property, getMpvFormat(color))

/**
 * Compose colour channels are floats from 0 to 1, so opaque white becomes "1.0/1.0/1.0/1.0".
 */
private fun getMpvFormat(color: Color) = "${color.red}/${color.green}/${color.blue}/${color.alpha}"

@OptIn(UnstableApi::class)
@SuppressLint("UnsafeOptInUsageError")
internal fun createTracks(): Tracks {
    // If the track count can't be read, no tracks are reported.
    val count = MPVLib.getPropertyInt("track-list/count") ?: return Tracks.EMPTY
    val trackGroups =
        (0 until count).mapNotNull { i ->
            val type = MPVLib.getPropertyString("track-list/$i/type")
            val mpvId = MPVLib.getPropertyInt("track-list/$i/id") // MPV's ID
            val lang = MPVLib.getPropertyString("track-list/$i/lang")
            val codec = MPVLib.getPropertyString("track-list/$i/codec")
            val codecDesc = MPVLib.getPropertyString("track-list/$i/codec-desc")
            // A flag property that can't be read counts as false.
            val default = MPVLib.getPropertyBoolean("track-list/$i/default") ?: false
            val forced = MPVLib.getPropertyBoolean("track-list/$i/forced") ?: false
            val external = MPVLib.getPropertyBoolean("track-list/$i/external") ?: false
            val selected = MPVLib.getPropertyBoolean("track-list/$i/selected") ?: false
            val channels = MPVLib.getPropertyInt("track-list/$i/demux-channel-count")
            val trackTitle = MPVLib.getPropertyString("track-list/$i/title")

            // Entries without a type or an mpv id are dropped, so group positions can differ from
            // list indexes.
            if (type == null || mpvId == null) return@mapNotNull null
            val mimeType =
                when (type) {
                    "sub" -> "text/todo"
                    "audio" -> "audio/todo"
                    "video" -> "video/todo"
                    else -> "unknown/todo"
                }
            // The list index keeps ids unique even if mpv ids repeat across track types. "e" marks
            // external tracks, e.g. "2:e:1" versus "0:1".
            val trackId =
                if (external) {
                    "$i:e:$mpvId"
                } else {
                    "$i:$mpvId"
                }
            var flags = 0
            if (default) flags = flags or C.SELECTION_FLAG_DEFAULT
            if (forced) flags = flags or C.SELECTION_FLAG_FORCED
            // With neither a title nor a codec description, the label is an empty string.
            val trackFormat =
                Format
                    .Builder()
                    .setId(trackId)
                    .setCodecs(codec)
                    .setSampleMimeType(mimeType)
                    .setLanguage(lang)
                    .setLabel(listOfNotNull(trackTitle, codecDesc).joinToString(","))
                    .setSelectionFlags(flags)
                    .apply {
                        // Width and height are read for the current video, so they are set only on
                        // the selected video track.
                        if (type == "video" && selected) {
                            setWidth(MPVLib.getPropertyInt("width") ?: Format.NO_VALUE)
                            setHeight(MPVLib.getPropertyInt("height") ?: Format.NO_VALUE)
                        }
                        if (channels != null) {
                            setChannelCount(channels)
                        }
                    }.build()

            // Each track gets its own group
            Tracks.Group(
                TrackGroup(trackFormat),
                // Adaptive selection is not supported
                false,
                // Format support for the track
                intArrayOf(C.FORMAT_HANDLED),
                // Whether the track is selected
                booleanArrayOf(selected),
            )
        }
    return Tracks(trackGroups)
}
