package com.github.solridex.wholphin.data

import com.github.solridex.wholphin.data.model.ItemPlayback
import org.jellyfin.sdk.model.api.MediaSourceInfo
import org.jellyfin.sdk.model.api.MediaStream

/**
 * The version (media source) and the audio and subtitle streams an item plays with: the user's
 * remembered choice ([itemPlayback]) where there is one, else the one the language preferences pick.
 * A null [subtitleStream] means no subtitles.
 */
data class ChosenStreams(
    val itemPlayback: ItemPlayback?,
    val source: MediaSourceInfo?,
    val audioStream: MediaStream?,
    val subtitleStream: MediaStream?,
)

/** The stream index [ItemPlayback] stores for "subtitles off". */
const val TRACK_DISABLED = -1

/** The stream index [ItemPlayback] stores when the user chose no track of that kind. */
const val TRACK_UNSPECIFIED = -2
