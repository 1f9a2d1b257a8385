package com.github.solridex.wholphin.ui.playback

import com.github.solridex.wholphin.data.model.Chapter
import org.jellyfin.sdk.model.api.MediaStream
import org.jellyfin.sdk.model.api.TrickplayInfo

/**
 * What the player has loaded: the media source, its streams for the track menus, the chapters and
 * the trickplay thumbnails.
 */
data class CurrentMediaInfo(
    val mediaSourceId: String?,
    val videoStream: SimpleVideoStream?,
    val audioStreams: List<SimpleMediaStream>,
    val subtitleStreams: List<SimpleMediaStream>,
    val chapters: List<Chapter>,
    val trickplay: TrickplayInfo?,
)

/**
 * Reduced view of an audio or subtitle stream: its index and the title the track menus show.
 */
data class SimpleMediaStream(
    val index: Int,
    val title: String,
    val language: String?,
) {
    companion object {
        fun from(stream: MediaStream) =
            SimpleMediaStream(
                stream.index,
                stream.displayTitle ?: stream.title ?: stream.language ?: "${stream.index}",
                stream.language,
            )
    }
}
