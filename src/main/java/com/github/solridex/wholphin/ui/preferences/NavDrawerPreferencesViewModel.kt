/*
 * Builds the list of drawer entries for the current user and stores the user's choices through
 * ServerPreferencesDao. Each call to load reads the stored rows, the libraries, and the user's
 * playlists and collections from the server, merges them into pins in stored order, and reports
 * progress through loading. setPinned and move copy pins, change one entry or move one entry by
 * one place, and pass the result to save. save puts the result in pins at once and writes every
 * entry with its index as the order. The writes go through a dispatcher that runs only one at a
 * time.
 */
package com.github.solridex.wholphin.ui.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ServerPreferencesDao
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.NavDrawerPinnedItem
import com.github.solridex.wholphin.data.model.NavPinType
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.NavDrawerService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SeerrServerRepository
import com.github.solridex.wholphin.ui.nav.NavDrawerItem
import com.github.solridex.wholphin.util.LoadingState
import com.github.solridex.wholphin.util.RememberTabManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.serializer.toUUIDOrNull

/**
 * An entry the drawer can show, and whether it does.
 */
data class NavDrawerPin(
    val item: NavDrawerItem,
    val pinned: Boolean,
)

/**
 * Chooses and orders what the navigation drawer shows for the current user: the libraries,
 * Favorites, Search, and the playlists and collections, which can be pinned too.
 */
@HiltViewModel
class NavDrawerPreferencesViewModel
    @Inject
    constructor(
        private val context: Context,
        private val api: ApiClient,
        private val preferenceDataStore: DataStore<AppPreferences>,
        private val navigationManager: NavigationManager,
        private val backdropService: BackdropService,
        private val rememberTabManager: RememberTabManager,
        private val serverRepository: ServerRepository,
        val navDrawerService: NavDrawerService,
        private val serverPreferencesDao: ServerPreferencesDao,
        private val seerrServerRepository: SeerrServerRepository,
    ) : ViewModel() {
        // Pending until load runs, then Loading, then Success, or Error carrying the exception
        // that was thrown.
        val loading = MutableStateFlow<LoadingState>(LoadingState.Pending)

        // One write at a time, in order, so the last change is the one stored.
        private val saveDispatcher = Dispatchers.IO.limitedParallelism(1)

        /**
         * In drawer order: the shown entries first where the user set no order.
         */
        val pins = MutableStateFlow<List<NavDrawerPin>>(emptyList())

        // load starts at creation, so the page only observes the two flows.
        init {
            backdropService.clearBackdrop()
            load()
        }

        fun load() {
            viewModelScope.launch {
                // Set before fetching, so a retry from the error message shows the loading page
                // again.
                loading.value = LoadingState.Loading
                loading.value =
                    try {
                        // pins is set before Success is reported; an exception leaves pins as it
                        // was.
                        pins.value = fetchPins()
                        LoadingState.Success
                    } catch (e: Exception) {
                        LoadingState.Error(e)
                    }
            }
        }

        private suspend fun fetchPins(): List<NavDrawerPin> {
            // With no current user the list is empty, and loading still reports Success.
            val user = serverRepository.current.value?.user ?: return emptyList()
            // Stored rows keyed by item id and read off the main thread; if an id repeats,
            // associateBy keeps the last row.
            val stored =
                withContext(Dispatchers.IO) { serverPreferencesDao.getNavDrawerPinnedItems(user) }
                    .associateBy { it.itemId }
            val libraries = navDrawerService.getLibraries()
            val libraryIds = libraries.map { it.id }.toSet()
            // The user's playlists and collections, searched recursively, are listed whether or
            // not a row is stored for them.
            val pinnable =
                api.itemsApi
                    .getItems(
                        userId = user.id,
                        includeItemTypes = listOf(BaseItemKind.PLAYLIST, BaseItemKind.BOX_SET),
                        recursive = true,
                    )
                    .content.items
            val pinnableIds = pinnable.map { it.id }.toSet()
            // Items pinned before that are neither playlists nor collections
            val otherIds =
                stored.keys.mapNotNull { it.toUUIDOrNull() }.filter { it !in libraryIds && it !in pinnableIds }
            // The server is only asked when there are such ids.
            val others = if (otherIds.isEmpty()) emptyList() else api.itemsApi.getItems(ids = otherIds).content.items
            val shownByDefault =
                libraries.map { NavDrawerItem.Library(it) } + NavDrawerItem.Favorites + NavDrawerItem.Search
            val items = (pinnable + others).map { NavDrawerItem.Library(BaseItem.from(it, api), pinned = true) }
            // Libraries, Favorites and Search are shown unless stored as UNPINNED; playlists,
            // collections and the other items are shown only when stored as PINNED, so a playlist
            // with no stored row starts hidden.
            return (shownByDefault.map { NavDrawerPin(it, stored[it.id]?.type != NavPinType.UNPINNED) } +
                items.map { NavDrawerPin(it, stored[it.id]?.type == NavPinType.PINNED) })
                .sortedBy { stored[it.item.id]?.order?.takeIf { it >= 0 } ?: Int.MAX_VALUE }
        }

        // index is the row's position in pins as shown; the list is copied, so the flow receives a
        // new value.
        fun setPinned(
            index: Int,
            pinned: Boolean,
        ) = save(pins.value.toMutableList().apply { this[index] = this[index].copy(pinned = pinned) })

        fun move(
            direction: MoveDirection,
            index: Int,
        ) {
            // Example: with three entries, moving index 1 UP gives target 0; moving index 2 DOWN
            // gives 3, which is outside 0..2, so nothing changes.
            val target = if (direction == MoveDirection.UP) index - 1 else index + 1
            if (target !in pins.value.indices) return
            // Removes the entry and inserts it at target, which swaps it with its neighbour.
            save(pins.value.toMutableList().apply { add(target, removeAt(index)) })
        }

        /**
         * Stores every entry with its place, so the drawer shows them in this order.
         */
        private fun save(list: List<NavDrawerPin>) {
            // The page sees the change at once, even when there is no user and nothing is stored.
            pins.value = list
            val user = serverRepository.current.value?.user ?: return
            // Every entry is written, not only the changed one, with its index as its order, so a
            // later load sorts the entries back into this order.
            val rows =
                list.mapIndexed { index, pin ->
                    NavDrawerPinnedItem(
                        user.rowId,
                        pin.item.id,
                        if (pin.pinned) NavPinType.PINNED else NavPinType.UNPINNED,
                        index,
                    )
                }
            // The write runs after save returns.
            viewModelScope.launch(saveDispatcher) {
                serverPreferencesDao.saveNavDrawerPinnedItems(*rows.toTypedArray())
            }
        }
    }
