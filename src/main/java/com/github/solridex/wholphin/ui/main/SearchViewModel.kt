/*
 * Runs the search screen's queries and holds their outcomes for the screen to draw. Each trimmed
 * term that differs from the last one cancels the previous job and starts a new one. That job asks
 * the library for items and then people, and a child coroutine asks Seerr at the same time when
 * Seerr is active. The library outcome and the Seerr outcome go into separate state flows. Voice
 * input writes the heard text into the query flow and searches it, and clicks on results go to the
 * navigation manager.
 */
package com.github.solridex.wholphin.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SeerrService
import com.github.solridex.wholphin.ui.components.VoiceInputManager
import com.github.solridex.wholphin.ui.nav.Destination
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.personsApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.ItemSortBy

/** The kinds of library item a search looks for, in the order their groups are shown. */
val searchKinds =
    listOf(
        BaseItemKind.MOVIE,
        BaseItemKind.SERIES,
        BaseItemKind.EPISODE,
        BaseItemKind.BOX_SET,
        BaseItemKind.PLAYLIST,
        BaseItemKind.VIDEO,
        BaseItemKind.PERSON,
    )

/**
 * The library's items and people whose name holds [query].
 */
suspend fun searchLibrary(
    api: ApiClient,
    query: String,
): List<BaseItem> {
    // Two requests run one after the other: up to 100 items of every search kind except PERSON,
    // sorted by name and carrying their primary image aspect ratio, then up to 50 people. A search
    // therefore returns at most 150 entries.
    val items =
        api.itemsApi
            .getItems(
                searchTerm = query,
                recursive = true,
                includeItemTypes = searchKinds - BaseItemKind.PERSON,
                sortBy = listOf(ItemSortBy.SORT_NAME),
                fields = listOf(ItemFields.PRIMARY_IMAGE_ASPECT_RATIO),
                limit = 100,
            ).content.items
    val people = api.personsApi.getPersons(searchTerm = query, limit = 50).content.items
    // Items keep their name order and the people follow them. For example, 3 movies and 2 people
    // give 5 entries with the people last.
    return (items + people).map { BaseItem.from(it, api) }
}

/**
 * Only one search job is alive at a time, because each new search cancels the one before it.
 */
@HiltViewModel
class SearchViewModel
    @Inject
    constructor(
        private val api: ApiClient,
        private val navigationManager: NavigationManager,
        private val seerrService: SeerrService,
        private val voiceInputManager: VoiceInputManager,
    ) : ViewModel() {
        // Setting this alone searches nothing; search must be called with the text.
        val query = MutableStateFlow("")
        // Goes to NoQuery for a blank term and to Searching while the library request runs, then
        // to Success or Error.
        val results = MutableStateFlow<SearchResult>(SearchResult.NoQuery)

        /** Seerr's results; stays [SearchResult.NoQuery] when no Seerr server is set. */
        val seerrResults = MutableStateFlow<SearchResult>(SearchResult.NoQuery)
        val voiceState = voiceInputManager.state
        private var searchJob: Job? = null
        // Null at the start, so even a first call with blank text passes the repeat check and sets
        // both flows to NoQuery.
        private var searched: String? = null

        /**
         * Searches for [text] unless it was the last search; a blank text searches nothing.
         */
        fun search(text: String) {
            val term = text.trim()
            // The check is made after trimming, so "cat " after "cat" is skipped and the running
            // job carries on untouched.
            if (term == searched) return
            searched = term
            // The old job is cancelled before the blank check, so clearing the text also stops a
            // search that is still running.
            searchJob?.cancel()
            if (term.isEmpty()) {
                results.value = SearchResult.NoQuery
                seerrResults.value = SearchResult.NoQuery
                return
            }
            // Only the library results show Searching. Seerr's keep their last value until the
            // child coroutine writes a new one.
            results.value = SearchResult.Searching
            searchJob =
                viewModelScope.launch {
                    // This runs as a child of searchJob, so cancelling the job also cancels the
                    // Seerr request. It runs alongside the library request, not before it.
                    launch {
                        seerrResults.value =
                            if (seerrService.getActive().first()) {
                                try {
                                    SearchResult.SuccessSeerr(seerrService.search(term))
                                } catch (ex: CancellationException) {
                                    // Rethrown so that a cancelled search ends quietly instead of
                                    // showing its cancellation as an Error.
                                    throw ex
                                } catch (ex: Exception) {
                                    SearchResult.Error(ex)
                                }
                            } else {
                                SearchResult.NoQuery
                            }
                    }
                    // The parent job completes only after both this assignment and the Seerr child
                    // have finished.
                    results.value =
                        try {
                            SearchResult.Success(searchLibrary(api, term))
                        } catch (ex: CancellationException) {
                            throw ex
                        } catch (ex: Exception) {
                            SearchResult.Error(ex)
                        }
                }
        }

        /** Listens for the query; what is heard is searched. */
        fun startVoiceInput() =
            voiceInputManager.start {
                // The query is set before searching so the box shows the heard text; search trims
                // it itself.
                query.value = it
                search(it)
            }

        fun stopVoiceInput() = voiceInputManager.stop()

        fun navigateTo(item: BaseItem) = navigationManager.navigateTo(item.destination())

        fun navigateTo(item: DiscoverItem) = navigationManager.navigateTo(Destination.DiscoveredItem(item))
    }
