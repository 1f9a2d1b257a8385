package com.github.solridex.wholphin.util.mpv

import androidx.media3.common.MediaItem

/**
 * The media item loaded into mpv and the position, in milliseconds, it starts from.
 */
internal data class MediaAndPosition(
    val mediaItem: MediaItem,
    val startPositionMs: Long,
)
