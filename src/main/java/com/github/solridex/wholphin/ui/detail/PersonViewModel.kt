/*
 * Holds a person page's state in separate flows filled by init. The person and the favourite flag
 * come from one item request, then the library items featuring the person, then the Seerr credits.
 * loading turns Success after the library calls and before the Seerr lookup, so the page shows
 * while credits are still pending. setFavorite and the navigateTo overloads are the page's
 * actions.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SeerrService
import com.github.solridex.wholphin.ui.main.searchKinds
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import timber.log.Timber

/**
 * A person of the library: their details, the library's items they appear in, and their titles on
 * Seerr when a Seerr server is set.
 */
@HiltViewModel
class PersonViewModel
    @Inject
    constructor(
        private val api: ApiClient,
        private val navigationManager: NavigationManager,
        private val favoriteWatchManager: FavoriteWatchManager,
        private val seerrService: SeerrService,
    ) : ViewModel() {
        val loading = MutableStateFlow<LoadingState>(LoadingState.Loading)
        val person = MutableStateFlow<BaseItem?>(null)
        val items = MutableStateFlow<List<BaseItem>>(emptyList())
        val credits = MutableStateFlow<List<DiscoverItem>>(emptyList())
        val favorite = MutableStateFlow(false)

        // Runs in the caller's coroutine, the page's LaunchedEffect, so leaving the page cancels
        // it. Flows are not reset, so a second call keeps the earlier values until they are
        // overwritten.
        suspend fun init(personId: UUID) {
            try {
                val dto = api.userLibraryApi.getItem(personId).content
                person.value = BaseItem.from(dto, api)
                // A missing userData counts as not favourite.
                favorite.value = dto.userData?.isFavorite == true
                // Sorted newest premiere first, with ties by name ascending; the sortBy and
                // sortOrder lists pair up by position.
                items.value =
                    api.itemsApi
                        .getItems(
                            personIds = listOf(personId),
                            recursive = true,
                            includeItemTypes = searchKinds,
                            sortBy = listOf(ItemSortBy.PREMIERE_DATE, ItemSortBy.SORT_NAME),
                            sortOrder = listOf(SortOrder.DESCENDING, SortOrder.ASCENDING),
                            fields = listOf(ItemFields.PRIMARY_IMAGE_ASPECT_RATIO),
                        ).content.items
                        .map { BaseItem.from(it, api) }
                // Set before the Seerr lookup, so the page shows without waiting for it.
                loading.value = LoadingState.Success
            } catch (ex: Exception) {
                Timber.e(ex, "Could not load person %s", personId)
                loading.value = LoadingState.Error(ex)
                // Returns here, so no Seerr lookup runs after a failed load.
                return
            }
            // A missing or non-numeric Tmdb provider id skips Seerr entirely.
            val tmdbId = person.value?.data?.providerIds?.get("Tmdb")?.toIntOrNull()
            // first() reads the current active flag once rather than observing it.
            if (tmdbId != null && seerrService.getActive().first()) {
                // A Seerr failure is logged as a warning and leaves an empty list; it never
                // changes loading.
                credits.value =
                    runCatching { seerrService.credits(tmdbId) }
                        .onFailure { Timber.w(it, "No Seerr credits") }
                        .getOrDefault(emptyList())
            }
        }

        // Does nothing until a person has loaded. The flag is taken from the server's reply rather
        // than set ahead of it, so on error it keeps its old value.
        fun setFavorite(value: Boolean) {
            val id = person.value?.id ?: return
            viewModelScope.launch {
                try {
                    favorite.value = favoriteWatchManager.setFavorite(id, value).isFavorite
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not set favorite")
                }
            }
        }

        fun navigateTo(item: BaseItem) = navigationManager.navigateTo(item.destination())

        fun navigateTo(item: DiscoverItem) = navigationManager.navigateTo(Destination.DiscoveredItem(item))
    }
