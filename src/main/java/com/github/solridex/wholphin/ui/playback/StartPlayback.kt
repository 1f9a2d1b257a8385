/*
 * Sets up the view model for a chosen item and source, then starts the player. The current
 * playback and media info are stored first, stream selection is applied through changeStreams, and
 * only then is the player prepared and played, so playback uses the selected streams.
 */
package com.github.solridex.wholphin.ui.playback

import androidx.media3.common.C
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.Chapter
import com.github.solridex.wholphin.data.model.ItemPlayback

import org.jellyfin.sdk.model.api.MediaSourceInfo
import org.jellyfin.sdk.model.api.TrickplayInfo

internal suspend fun PlaybackViewModel.startPlayback(
    itemPlaybackToUse: ItemPlayback,
    item: BaseItem,
    audioIndex: Int?,
    subtitleIndex: Int?,
    positionMs: Long,
    itemPlayback: ItemPlayback?,
    forceTranscoding: Boolean,
    mediaSource: MediaSourceInfo,
    videoStream: SimpleVideoStream?,
    audioStreams: List<SimpleMediaStream>,
    subtitleStreams: List<SimpleMediaStream>,
    chapters: List<Chapter>,
    trickPlayInfo: TrickplayInfo?,
) {
    currentItemPlayback.value = itemPlaybackToUse
    updateCurrentMedia {
        CurrentMediaInfo(
            mediaSourceId = mediaSource.id,
            videoStream = videoStream,
            audioStreams = audioStreams,
            subtitleStreams = subtitleStreams,
            chapters = chapters,
            trickplay = trickPlayInfo,
        )
    }
    changeStreams(
        item = item,
        currentPlayback = itemPlaybackToUse,
        newAudioIndex = audioIndex,
        newSubtitleIndex = subtitleIndex,
        positionMs = if (positionMs > 0) positionMs else C.TIME_UNSET,
        fallbackDeviceProfileMode = itemPlayback != null,
        allowSmartPlayback = !forceTranscoding,
        allowAutoPlayback = !forceTranscoding,
    )
    player.prepare()
    player.play()
}
