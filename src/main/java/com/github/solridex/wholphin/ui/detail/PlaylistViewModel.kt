/*
 * Loads one playlist and its items from the Jellyfin server, sorts them locally and keeps the
 * user's sort and view options per playlist in a local table. init must run first: it restores any
 * saved sort and view options, loads the playlist and its items, then sorts them and sets loading.
 * changeSort and changeViewOptions update the flows and write them back through save, which needs
 * both a current user and a loaded playlist. Sorting keeps each item's index in the playlist next
 * to it, whatever order is shown.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.LibraryDisplayInfoDao
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.LibraryDisplayInfo
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.components.ViewOptions
import com.github.solridex.wholphin.ui.data.SortAndDirection
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.playlistsApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import timber.log.Timber

/** The orders a playlist can be shown in; [ItemSortBy.DEFAULT] is the playlist's own. */
val playlistSortOptions =
    listOf(
        ItemSortBy.DEFAULT,
        ItemSortBy.SORT_NAME,
        ItemSortBy.PREMIERE_DATE,
        ItemSortBy.RUNTIME,
        ItemSortBy.DATE_CREATED,
    )

/**
 * A playlist's items, in the order and layout the user saved for it; plays it whole, shuffled or
 * from one of its items.
 */
@HiltViewModel
class PlaylistViewModel
    @Inject
    constructor(
        private val api: ApiClient,
        private val navigationManager: NavigationManager,
        private val backdropService: BackdropService,
        private val serverRepository: ServerRepository,
        private val libraryDisplayInfoDao: LibraryDisplayInfoDao,
    ) : ViewModel() {
        // Starts as Loading and changes only in init, to Success or to Error.
        val loading = MutableStateFlow<LoadingState>(LoadingState.Loading)
        val playlist = MutableStateFlow<BaseItem?>(null)

        /** The items in the chosen order, each with its index in the playlist. */
        val items = MutableStateFlow<List<IndexedValue<BaseItem>>>(emptyList())
        // Default order, ascending, which shows the items as the server returns them; init may
        // replace it with the saved choice.
        val sortAndDirection = MutableStateFlow(SortAndDirection(ItemSortBy.DEFAULT, SortOrder.ASCENDING))
        val viewOptions = MutableStateFlow(ViewOptions())
        // The items in server order; sort always works from this list, so sorting again never
        // builds on an earlier order.
        private var playlistItems = listOf<BaseItem>()
        // Null when no server user is current; then nothing is read from or saved to the display
        // table.
        private val userId get() = serverRepository.current.value?.user?.rowId

        suspend fun init(playlistId: UUID) {
            try {
                // Saved options are read on the IO dispatcher; with no user or no saved row both
                // lets are skipped and the defaults stay.
                userId?.let {
                    withContext(Dispatchers.IO) { libraryDisplayInfoDao.getItem(it, playlistId.toString()) }
                }?.let {
                    sortAndDirection.value = SortAndDirection(it.sort, it.direction)
                    viewOptions.value = it.viewOptions
                }
                // A failure here or in the item fetch goes to the catch, which sets Error even
                // when the saved options were already applied.
                val item = BaseItem.from(api.userLibraryApi.getItem(playlistId).content, api)
                playlist.value = item
                backdropService.submit(item)
                playlistItems =
                    api.playlistsApi
                        .getPlaylistItems(playlistId, fields = listOf(ItemFields.PRIMARY_IMAGE_ASPECT_RATIO))
                        .content.items
                        .map { BaseItem.from(it, api) }
                // Fills items before loading turns to Success.
                sort()
                loading.value = LoadingState.Success
            } catch (ex: Exception) {
                Timber.e(ex, "Could not load playlist %s", playlistId)
                loading.value = LoadingState.Error(ex)
            }
        }

        private fun sort() {
            val (sort, direction) = sortAndDirection.value
            // Picks the key for each sort; any sort outside the four listed, DEFAULT included,
            // falls back to the playlist index.
            val selector: (IndexedValue<BaseItem>) -> Comparable<*>? =
                when (sort) {
                    // Lowercased so letter case does not split the order; the name is used when
                    // sortName is missing.
                    ItemSortBy.SORT_NAME -> { it -> (it.value.data.sortName ?: it.value.name)?.lowercase() }
                    ItemSortBy.PREMIERE_DATE -> { it -> it.value.data.premiereDate }
                    ItemSortBy.RUNTIME -> { it -> it.value.data.runTimeTicks }
                    ItemSortBy.DATE_CREATED -> { it -> it.value.data.dateCreated }
                    else -> { it -> it.index }
                }
            // compareBy puts null keys first and sortedWith is stable, so ties keep playlist
            // order; runtimes null, 90, 60 at indices 0, 1, 2 come out as 0, 2, 1.
            val ascending = playlistItems.withIndex().sortedWith(compareBy(selector))
            // Descending reverses the whole ascending list, so null keys go last and ties run in
            // reverse playlist order; the runtimes above give 1, 2, 0.
            items.value = if (direction == SortOrder.DESCENDING) ascending.reversed() else ascending
        }

        // Re-sorts at once from playlistItems, then stores the choice.
        fun changeSort(value: SortAndDirection) {
            sortAndDirection.value = value
            sort()
            save()
        }

        // Only stores the options; view options do not change the item order.
        fun changeViewOptions(value: ViewOptions) {
            viewOptions.value = value
            save()
        }

        // Returns without saving when there is no user or the playlist has not loaded, so changes
        // made before init finishes stay in memory only.
        private fun save() {
            val user = userId ?: return
            val id = playlist.value?.id ?: return
            val (sort, direction) = sortAndDirection.value
            // Keyed by user and playlist id string, the same pair init reads back.
            val info = LibraryDisplayInfo(user, id.toString(), sort, direction, viewOptions = viewOptions.value)
            // Written on the IO dispatcher in viewModelScope and not awaited, so the write is
            // cancelled with the scope if the view model is cleared before it runs.
            viewModelScope.launch(Dispatchers.IO) { libraryDisplayInfoDao.saveItem(info) }
        }

        /** Plays the playlist in its own order from [index] of it, or all of it shuffled. */
        fun play(
            index: Int = 0,
            shuffle: Boolean = false,
        ) {
            // Does nothing until the playlist has loaded.
            val id = playlist.value?.id ?: return
            // The playlist is passed as the parent, with index handed on unchanged as startIndex.
            navigationManager.navigateTo(Destination.PlaybackList(parentId = id, shuffle = shuffle, startIndex = index))
        }

        fun navigateTo(item: BaseItem) = navigationManager.navigateTo(item.destination())
    }
