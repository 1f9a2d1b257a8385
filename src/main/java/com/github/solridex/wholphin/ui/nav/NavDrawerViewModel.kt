/*
 * Builds the nav drawer's entry list and turns drawer clicks into navigation. load fetches entries
 * from NavDrawerService and places them between Home and the fixed settings and account entries,
 * then publishes the result through items. Every change in the service's seerrActive flow after
 * its first value reloads the list. isSelected and onClick both map an entry to a Destination
 * through destinationOf and compare it with NavigationManager's destinations. Switching user or
 * server signs out instead and hands over to SetupNavigationManager.
 */
package com.github.solridex.wholphin.ui.nav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.NavDrawerService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SetupDestination
import com.github.solridex.wholphin.services.SetupNavigationManager
import com.github.solridex.wholphin.ui.preferences.PreferenceScreenOption
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.api.BaseItemKind
import timber.log.Timber

@HiltViewModel
class NavDrawerViewModel
    @Inject
    constructor(
        private val api: ApiClient,
        private val navDrawerService: NavDrawerService,
        val navigationManager: NavigationManager,
        private val setupNavigationManager: SetupNavigationManager,
        private val backdropService: BackdropService,
    ) : ViewModel() {
        // Starts empty, so the drawer shows no entries until a load call has finished.
        private val _items = MutableStateFlow<List<NavDrawerItem>>(emptyList())

        /**
         * Home, the libraries and pins, then settings and switching user or server.
         */
        val items: StateFlow<List<NavDrawerItem>> = _items

        // Because drop(1) skips the first value collected, the initial list depends on an explicit
        // call to load.
        init {
            // Discover comes and goes with the user's Seerr server.
            viewModelScope.launch { navDrawerService.seerrActive.drop(1).collect { load() } }
        }

        // Each call launches its own coroutine, and the value assigned last wins.
        fun load() {
            viewModelScope.launch {
                val items =
                    try {
                        navDrawerService.getDrawerItems()
                    } catch (ex: Exception) {
                        Timber.e(ex, "Could not load the drawer's libraries")
                        // If fetching fails, only Favorites and Search remain between the fixed
                        // entries, so Home, settings and account switching stay reachable.
                        listOf(NavDrawerItem.Favorites, NavDrawerItem.Search)
                    }
                // Home always comes first and Settings, SwitchUser and SwitchServer always come
                // last, whatever the service returned.
                _items.value =
                    listOf(NavDrawerItem.Home) + items +
                    listOf(NavDrawerItem.Settings, NavDrawerItem.SwitchUser, NavDrawerItem.SwitchServer)
            }
        }

        // A pinned item opens wherever its own destination() leads. A plain library opens as a
        // collection folder that carries the loaded item and its collection type. The account
        // entries map to null because they do not navigate.
        private fun destinationOf(item: NavDrawerItem): Destination? =
            when (item) {
                is NavDrawerItem.Library ->
                    if (item.pinned) {
                        item.item.destination()
                    } else {
                        Destination.MediaItem(
                            item.item.id,
                            BaseItemKind.COLLECTION_FOLDER,
                            item.item.data.collectionType,
                            item.item,
                        )
                    }
                NavDrawerItem.Home -> Destination.Home
                NavDrawerItem.Favorites -> Destination.Favorites
                NavDrawerItem.Search -> Destination.Search
                NavDrawerItem.Discover -> Destination.Discover
                NavDrawerItem.Settings -> Destination.Settings(PreferenceScreenOption.BASIC)
                NavDrawerItem.SwitchUser, NavDrawerItem.SwitchServer -> null
            }

        fun isSelected(
            item: NavDrawerItem,
            current: Destination,
        ): Boolean {
            val destination = destinationOf(item)
            // Equal values match; so do MediaItems with the same itemId even if their other fields
            // differ. A null destination never equals current, so the account entries are never
            // shown as selected.
            return destination == current ||
                (
                    destination is Destination.MediaItem &&
                        current is Destination.MediaItem &&
                        destination.itemId == current.itemId
                )
        }

        fun onClick(item: NavDrawerItem) {
            when (item) {
                NavDrawerItem.Home -> {
                    // Home resets the navigation manager rather than pushing Destination.Home.
                    navigationManager.reset()
                }
                NavDrawerItem.SwitchUser ->
                    viewModelScope.launch {
                        // Opens the user list only when signOut returns a value, which is passed
                        // on to UserList. If it returns null, no navigation happens.
                        navDrawerService.signOut()?.let {
                            setupNavigationManager.navigateTo(SetupDestination.UserList(it))
                        }
                    }
                NavDrawerItem.SwitchServer ->
                    viewModelScope.launch {
                        // The result is ignored: the server list opens whether or not signOut
                        // returned a value.
                        navDrawerService.signOut()
                        setupNavigationManager.navigateTo(SetupDestination.ServerList)
                    }
                else -> {
                    val destination = destinationOf(item) ?: return
                    // Clicking the entry for the page already shown does nothing. The check uses
                    // full equality, though, so a MediaItem with the same id but other differing
                    // fields still navigates.
                    if (destination != navigationManager.current) navigationManager.navigateTo(destination)
                }
            }
        }
    }
