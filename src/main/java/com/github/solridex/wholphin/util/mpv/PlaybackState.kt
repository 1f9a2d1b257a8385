/*
 * Holds the player's state as an immutable value: MpvPlayer keeps one snapshot, changes it with
 * copy() and overlays live mpv readings on further copies. Several fields only keep their initial
 * values here.
 */
package com.github.solridex.wholphin.util.mpv

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize

/**
 * Snapshot of the player's state
 */
internal data class PlaybackState(
    val timestamp: Long,
    val isLoadingFile: Boolean,
    val media: MediaAndPosition?,
    val positionMs: Long,
    val bufferMs: Long,
    val durationMs: Long,
    val isPaused: Boolean,
    val speed: Float,
    val subtitleDelay: Double,
    val videoSize: VideoSize,
    val state: @Player.State Int,
    val tracks: Tracks,
    val timeline: Timeline,
) {
    /**
     * EMPTY is both the starting value and the one restored on release: no item, Idle, unset
     * times, normal speed, unpaused.
     */
    companion object {
        val EMPTY =
            PlaybackState(
                timestamp = C.TIME_UNSET,
                isLoadingFile = false,
                media = null,
                positionMs = C.TIME_UNSET,
                bufferMs = C.TIME_UNSET,
                durationMs = C.TIME_UNSET,
                isPaused = false,
                speed = 1f,
                subtitleDelay = 0.0,
                videoSize = VideoSize.UNKNOWN,
                state = Player.STATE_IDLE,
                tracks = Tracks.EMPTY,
                timeline = Timeline.EMPTY,
            )
    }
}
