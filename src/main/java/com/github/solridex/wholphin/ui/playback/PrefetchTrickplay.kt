/*
 * Adapts a media source to the UUID-taking prefetchTrickplay overload by parsing its id, so a
 * missing or unparsable id goes through as null.
 */
package com.github.solridex.wholphin.ui.playback

import kotlin.time.Duration

import org.jellyfin.sdk.model.api.MediaSourceInfo
import org.jellyfin.sdk.model.api.TrickplayInfo
import org.jellyfin.sdk.model.serializer.toUUIDOrNull

suspend fun PlaybackViewModel.prefetchTrickplay(
    duration: Duration,
    trickplayInfo: TrickplayInfo?,
    mediaSource: MediaSourceInfo,
) = prefetchTrickplay(
    duration,
    trickplayInfo,
    mediaSource.id?.toUUIDOrNull(),
)
