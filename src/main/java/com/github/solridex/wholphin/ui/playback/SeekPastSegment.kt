/*
 * Seeks to one millisecond after a segment's end, e.g. 50,000,000 end ticks becomes 5000 ms, then
 * 5001 ms, so playback lands past the segment.
 */
package com.github.solridex.wholphin.ui.playback

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.jellyfin.sdk.model.api.MediaSegmentDto

fun PlaybackViewModel.seekPastSegment(segment: MediaSegmentDto) {
    // One tick is 100 nanoseconds
    player.seekTo((100L * segment.endTicks).toDuration(DurationUnit.NANOSECONDS).inWholeMilliseconds + 1)
}
