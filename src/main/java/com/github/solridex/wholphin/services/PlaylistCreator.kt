/*
 * Turns server items into play queues and manages the current user's playlists on the server.
 * createFrom resolves a Destination.PlaybackList into a Playlist. It reads the parent item, then
 * fetches either that playlist's entries or every video beneath it. The other methods list, create
 * and extend playlists. createPlaylist and addToPlaylist send the user id read from
 * serverRepository at call time, which is null when no user is current.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.Playlist
import com.github.solridex.wholphin.ui.nav.Destination
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.playlistsApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.CreatePlaylistDto
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.MediaType
import org.jellyfin.sdk.model.serializer.toUUID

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
            // Property delegation reads the response's content, so parent is the item DTO itself.
            val parent by api.userLibraryApi.getItem(destination.parentId)
            val items =
                if (parent.type == BaseItemKind.PLAYLIST) {
                    // Playlist entries are requested without a sort, so they keep the playlist's
                    // own order.
                    api.playlistsApi.getPlaylistItems(parent.id).content.items
                } else {
                    // Recursive search limited to VIDEO collects every video below the parent,
                    // such as all of a series' episodes across its seasons. The sort keys go
                    // season number, then episode number, then name. For example, S2E1, S1E2 and
                    // S1E1 come out as S1E1, S1E2, S2E1.
                    api.itemsApi
                        .getItems(
                            parentId = parent.id,
                            recursive = true,
                            mediaTypes = listOf(MediaType.VIDEO),
                            sortBy =
                                listOf(ItemSortBy.PARENT_INDEX_NUMBER, ItemSortBy.INDEX_NUMBER, ItemSortBy.SORT_NAME),
                        ).content.items
                }
            val queue = items.map { BaseItem.from(it, api) }
            // startIndex is passed on unchanged even when shuffling. With shuffle, it therefore
            // picks a position in the shuffled list, not the item that was at that index before.
            return Playlist(if (destination.shuffle) queue.shuffled() else queue, destination.startIndex)
        }

        /**
         * The user's playlists that hold [mediaType], or whose media type the server does not say.
         */
        suspend fun getPlaylists(mediaType: MediaType): List<BaseItem> =
            api.itemsApi
                .getItems(
                    includeItemTypes = listOf(BaseItemKind.PLAYLIST),
                    recursive = true,
                    sortBy = listOf(ItemSortBy.SORT_NAME),
                )
                .content.items
                .filter { it.mediaType == mediaType || it.mediaType == MediaType.UNKNOWN }
                .map { BaseItem.from(it, api) }

        /**
         * Makes a private playlist of the current user holding [itemIds]; returns its id.
         */
        suspend fun createPlaylist(
            name: String,
            itemIds: List<UUID>,
            mediaType: MediaType = MediaType.VIDEO,
        ): UUID =
            api.playlistsApi
                .createPlaylist(
                    CreatePlaylistDto(
                        name,
                        itemIds,
                        serverRepository.current.value?.user?.id,
                        mediaType,
                        emptyList(),
                        false,
                    ),
                )
                .content.id
                .toUUID()

        // Appends to an existing playlist and returns nothing. A failed request shows only as an
        // exception from the client.
        suspend fun addToPlaylist(
            playlistId: UUID,
            itemIds: List<UUID>,
        ) {
            // The user id comes from serverRepository at call time and is passed as null when no
            // user is current.
            api.playlistsApi.addItemToPlaylist(playlistId, itemIds, serverRepository.current.value?.user?.id)
        }
    }
