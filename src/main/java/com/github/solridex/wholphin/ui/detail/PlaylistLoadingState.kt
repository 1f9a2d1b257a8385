package com.github.solridex.wholphin.ui.detail

import com.github.solridex.wholphin.data.model.BaseItem

/**
 * The playlists an item can be added to, as they load.
 */
sealed interface PlaylistLoadingState {
    data object Pending : PlaylistLoadingState

    data object Loading : PlaylistLoadingState

    data class Success(
        val playlists: List<BaseItem>,
    ) : PlaylistLoadingState

    data class Error(
        val message: String?,
        val exception: Throwable?,
    ) : PlaylistLoadingState
}
