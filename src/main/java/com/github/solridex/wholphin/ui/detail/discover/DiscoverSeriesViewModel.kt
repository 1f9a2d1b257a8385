/*
 * Loads one Seerr series by id and exposes it to DiscoverSeriesDetails as StateFlows. On creation
 * it loads the details first, marks the page Success, then loads similar items and looks the
 * series up in the library. A failure in those later steps does not replace a page that has
 * already loaded. request posts the chosen seasons and then reruns loadSeries, so requestedSeasons
 * and the details show the new requests.
 */
package com.github.solridex.wholphin.ui.detail.discover

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SeerrServerRepository
import com.github.solridex.wholphin.services.SeerrService
import com.github.solridex.wholphin.services.TvDetails
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import timber.log.Timber

/**
 * The assisted factory lets the composable pass the DiscoverItem at creation, while Hilt supplies
 * the other constructor arguments.
 */
@HiltViewModel(assistedFactory = DiscoverSeriesViewModel.Factory::class)
class DiscoverSeriesViewModel
    @AssistedInject
    constructor(
        private val api: ApiClient,
        private val context: Context,
        private val navigationManager: NavigationManager,
        private val backdropService: BackdropService,
        private val serverRepository: ServerRepository,
        private val seerrService: SeerrService,
        private val seerrServerRepository: SeerrServerRepository,
        @Assisted private val item: DiscoverItem,
    ) : ViewModel() {
    @AssistedFactory
    interface Factory {
        /**
         * The composable's creationCallback calls this with the navigated item.
         */
        fun create(item: DiscoverItem): DiscoverSeriesViewModel
    }

    // Starts as the item passed in and is replaced in loadSeries by one built from the full
    // details.
    val discoverItem = MutableStateFlow(item)
    // Stays null until the first loadSeries succeeds; code below tests it to tell whether any
    // details were ever loaded.
    val series = MutableStateFlow<TvDetails?>(null)

    /**
     * Season numbers already requested.
     */
    val requestedSeasons = MutableStateFlow<Set<Int>>(emptySet())
    // Stays empty when the similar lookup fails.
    val similar = MutableStateFlow<List<DiscoverItem>>(emptyList())
    // Stays null when no match is found or the lookup throws.
    val libraryItem = MutableStateFlow<BaseItem?>(null)
    // Becomes Success as soon as the details load and stays Success even if the later steps fail.
    val state = MutableStateFlow<LoadingState>(LoadingState.Loading)

    init {
        viewModelScope.launch {
            try {
                loadSeries()
                // It is set before the similar and library lookups so the page shows without
                // waiting for them.
                state.value = LoadingState.Success
                // The inner catch turns a failed similar lookup into an empty list, so it never
                // reaches the outer catch.
                similar.value =
                    try {
                        seerrService.similar(item)
                    } catch (ex: Exception) {
                        Timber.w(ex, "Loading similar for %s failed", item.id)
                        emptyList()
                    }
                // Searches with the item rebuilt from the details. If the search throws, the outer
                // catch runs, but because series is already set the page stays up and libraryItem
                // stays null.
                libraryItem.value = findInLibrary(api, discoverItem.value)
            } catch (ex: Exception) {
                Timber.w(ex, "Loading Seerr series %s failed", item.id)
                // Only a failure before any details were loaded turns the page into an error.
                if (series.value == null) state.value = LoadingState.Error(ex)
            }
        }
    }

    // The order matters: series, then discoverItem built from it, then requestedSeasons, all from
    // one fetch.
    private suspend fun loadSeries() {
        val details = seerrService.tv(item.id)
        series.value = details
        discoverItem.value = seerrService.createDiscoverItem(details)
        // Seasons from every request are merged into one set. For example, requests for seasons
        // [1, 2] and [2, 3] give {1, 2, 3}. A season without a number is dropped, and a series
        // without mediaInfo gives an empty set.
        requestedSeasons.value =
            details.mediaInfo
                ?.requests
                .orEmpty()
                .flatMap { it.seasons.orEmpty() }
                .mapNotNull { it.seasonNumber }
                .toSet()
    }

    /**
     * Requests the chosen [seasons], then shows the series as it is now.
     */
    fun request(seasons: List<Int>) {
        // Each call launches its own coroutine, so two quick requests can run at the same time.
        viewModelScope.launch {
            try {
                // Sends the current discoverItem, the one rebuilt from the details, with the
                // season numbers.
                seerrService.request(discoverItem.value, false, seasons)
                loadSeries()
            } catch (ex: Exception) {
                Timber.w(ex, "Requesting %s failed", item.title)
                // Request is only offered once the page is Success, when series is already set, so
                // a failure there is normally only logged.
                if (series.value == null) state.value = LoadingState.Error(ex)
            }
        }
    }

    // Forwards to the navigation manager with nothing else changed.
    fun navigateTo(destination: Destination) = navigationManager.navigateTo(destination)
}
