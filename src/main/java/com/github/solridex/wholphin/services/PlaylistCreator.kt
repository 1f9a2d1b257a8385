package com.github.solridex.wholphin.services

import android.content.Context
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.Playlist
import com.github.solridex.wholphin.ui.nav.Destination
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.playlistsApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.MediaType

/**
 * Makes play queues from the server's items.
 */
@Singleton
class PlaylistCreator
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
    ) {
        /**
         * The queue of a [Destination.PlaybackList]: a playlist's items in its order, else the videos
         * under the item (a series' or season's episodes in order), shuffled when asked.
         */
        suspend fun createFrom(destination: Destination.PlaybackList): Playlist {
            val parent by api.userLibraryApi.getItem(destination.seriesId)
            val items =
                if (parent.type == BaseItemKind.PLAYLIST) {
                    api.playlistsApi.getPlaylistItems(parent.id).content.items
                } else {
                    api.itemsApi
                        .getItems(
                            parentId = parent.id,
                            recursive = true,
                            mediaTypes = listOf(MediaType.VIDEO),
                            sortBy = listOf(ItemSortBy.PARENT_INDEX_NUMBER, ItemSortBy.INDEX_NUMBER, ItemSortBy.SORT_NAME),
                        ).content.items
                }
            val queue = items.map { BaseItem.from(it, api) }
            return Playlist(if (destination.shuffle) queue.shuffled() else queue, destination.startIndex)
        }
    }
