/*
 * Carries a video stream's index together with its hdr and is4k flags.
 */
package com.github.solridex.wholphin.ui.playback

data class SimpleVideoStream(
    val index: Int,
    val hdr: Boolean,
    val is4k: Boolean,
)
