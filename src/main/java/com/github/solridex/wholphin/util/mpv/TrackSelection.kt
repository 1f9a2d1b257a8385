/*
 * Pairs an mpv track property (aid, sid, vid) with its value.
 */
package com.github.solridex.wholphin.util.mpv

internal data class TrackSelection(
    val property: String,
    val trackId: String,
)
