package com.github.solridex.wholphin.services

import android.content.Context
import com.github.solridex.wholphin.data.ServerPreferencesDao
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.NavPinType
import com.github.solridex.wholphin.ui.nav.NavDrawerItem
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.userViewsApi
import org.jellyfin.sdk.model.serializer.toUUIDOrNull

/**
 * The entries of the navigation drawer for the current user.
 */
@Singleton
class NavDrawerService
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        @Named("default") private val defaultScope: CoroutineScope,
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        private val serverPreferencesDao: ServerPreferencesDao,
        private val seerrServerRepository: SeerrServerRepository,
    ) {
        /**
         * Whether the current user has a Seerr server, which adds Discover to the drawer.
         */
        val seerrActive = seerrServerRepository.current.map { it != null }.distinctUntilChanged()

        /**
         * The user's libraries: the server's user views.
         */
        suspend fun getLibraries(): List<BaseItem> =
            api.userViewsApi
                .getUserViews(userId = serverRepository.current.value?.user?.id)
                .content.items
                .map { BaseItem.from(it, api) }

        /**
         * The libraries and the items the user pinned, then Favorites, Search and Discover (while the
         * user has a Seerr server), less what the user unpinned, in the user's order where one was set.
         */
        suspend fun getDrawerItems(): List<NavDrawerItem> {
            val user = serverRepository.current.value?.user ?: return emptyList()
            val libraries = getLibraries()
            val pins = withContext(Dispatchers.IO) { serverPreferencesDao.getNavDrawerPinnedItems(user) }
            val libraryIds = libraries.map { it.id.toString() }.toSet()
            val pinnedIds =
                pins
                    .filter { it.type == NavPinType.PINNED && it.itemId !in libraryIds }
                    .mapNotNull { it.itemId.toUUIDOrNull() }
            val pinned =
                if (pinnedIds.isEmpty()) {
                    emptyList()
                } else {
                    api.itemsApi.getItems(ids = pinnedIds).content.items.map { BaseItem.from(it, api) }
                }
            val unpinned = pins.filter { it.type == NavPinType.UNPINNED }.map { it.itemId }.toSet()
            val order = pins.filter { it.order >= 0 }.associate { it.itemId to it.order }
            return (libraries.map { NavDrawerItem.Library(it) } +
                pinned.map { NavDrawerItem.Library(it, pinned = true) } +
                NavDrawerItem.Favorites + NavDrawerItem.Search +
                listOfNotNull(NavDrawerItem.Discover.takeIf { seerrServerRepository.current.value != null }))
                .filter { it.id !in unpinned }
                .sortedBy { order[it.id] ?: Int.MAX_VALUE }
        }

        /**
         * Leaves the current user, e.g. to switch user or server; returns the server they were on.
         */
        suspend fun signOut(): JellyfinServer? =
            serverRepository.current.value?.server.also { serverRepository.signOut() }
    }
