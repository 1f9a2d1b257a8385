/*
 * Models a remote subtitle search: in progress, failed with an optional message or exception,
 * downloading, or finished with found options.
 */
package com.github.solridex.wholphin.ui.playback

import org.jellyfin.sdk.model.api.RemoteSubtitleInfo

sealed interface SubtitleSearch {
    data object Searching : SubtitleSearch

    data class Error(
        val message: String?,
        val ex: Exception?,
    ) : SubtitleSearch

    data object Downloading : SubtitleSearch

    data class Success(
        val options: List<RemoteSubtitleInfo>,
    ) : SubtitleSearch
}
