package com.github.solridex.wholphin.ui.detail.movie

import com.github.solridex.wholphin.data.ChosenStreams
import com.github.solridex.wholphin.data.ItemPlaybackRepository
import com.github.solridex.wholphin.data.TRACK_UNSPECIFIED
import com.github.solridex.wholphin.data.model.BaseItem
import org.jellyfin.sdk.model.api.MediaStreamType

/**
 * Remembers for [item] the version [sourceId] (its tracks then chosen afresh), or the track [index]
 * of [type] keeping the rest of [current]; returns the streams the item now plays with.
 */
suspend fun ItemPlaybackRepository.saveStreamChoice(
    item: BaseItem,
    current: ChosenStreams?,
    sourceId: String? = null,
    type: MediaStreamType? = null,
    index: Int = TRACK_UNSPECIFIED,
): ChosenStreams {
    val saved = current?.itemPlayback.takeIf { sourceId == null }
    savePlayback(
        item,
        if (sourceId != null) item.data.mediaSources?.firstOrNull { it.id == sourceId } else current?.source,
        if (type == MediaStreamType.AUDIO) index else saved?.audioIndex ?: TRACK_UNSPECIFIED,
        if (type == MediaStreamType.SUBTITLE) index else saved?.subtitleIndex ?: TRACK_UNSPECIFIED,
    )
    return getChosenStreams(item)
}
