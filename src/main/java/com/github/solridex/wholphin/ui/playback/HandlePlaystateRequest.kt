/*
 * Applies a remote playstate command to the view model's player, playlist and navigation. STOP
 * releases playback before going back. SEEK does nothing when the request carries no position.
 * REWIND and FAST_FORWARD skip by the user's configured back and forward step lengths.
 */
package com.github.solridex.wholphin.ui.playback

import com.github.solridex.wholphin.ui.seekBack
import com.github.solridex.wholphin.ui.seekForward

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.jellyfin.sdk.model.api.PlaystateCommand
import org.jellyfin.sdk.model.api.PlaystateRequest

suspend fun PlaybackViewModel.handlePlaystateRequest(request: PlaystateRequest) {
    when (request.command) {
        PlaystateCommand.STOP -> {
            release()
            navigationManager.goBack()
        }

        PlaystateCommand.PAUSE -> player.pause()
        PlaystateCommand.UNPAUSE -> player.play()
        PlaystateCommand.NEXT_TRACK -> playNextUp()
        PlaystateCommand.PREVIOUS_TRACK -> playPrevious()
        PlaystateCommand.SEEK -> {
            // Ticks become milliseconds through nanoseconds, e.g. 10,000,000 ticks is
            // 1,000,000,000 ns, which seeks to 1000 ms.
            request.seekPositionTicks?.let { ticks ->
                // One tick is 100 nanoseconds
                player.seekTo((100L * ticks).toDuration(DurationUnit.NANOSECONDS).inWholeMilliseconds)
            }
        }

        PlaystateCommand.REWIND -> player.seekBack(
            preferences.appPreferences.playbackPreferences.skipBackMs.milliseconds,
        )

        PlaystateCommand.FAST_FORWARD -> player.seekForward(
            preferences.appPreferences.playbackPreferences.skipForwardMs.milliseconds,
        )

        // Toggles on the player's current state, so the same command pauses a playing player and
        // resumes a paused one.
        PlaystateCommand.PLAY_PAUSE -> if (player.isPlaying) player.pause() else player.play()
    }
}
