/*
 * Runs a search of the library for typed or spoken text and publishes its progress through
 * results. Each call to search cancels the previous job, so only the latest query can write a
 * result. Blank text, or no current server, resets results to NoQuery without sending a request.
 * Voice input writes the recognised text into query and then searches it.
 */
package com.github.solridex.wholphin.ui.detail.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.components.VoiceInputManager
import com.github.solridex.wholphin.ui.main.SearchResult
import com.github.solridex.wholphin.ui.main.searchLibrary
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient

/**
 * Searches the current user's library only, typed or spoken.
 */
@HiltViewModel
class SearchForViewModel
    @Inject
    constructor(
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        private val navigationManager: NavigationManager,
        private val voiceInputManager: VoiceInputManager,
    ) : ViewModel() {
        val query = MutableStateFlow("")
        val results = MutableStateFlow<SearchResult>(SearchResult.NoQuery)
        val voiceState = voiceInputManager.state
        private var searchJob: Job? = null

        fun search(text: String) {
            searchJob?.cancel()
            // The blank check runs on the untrimmed text, so "   " resets results to NoQuery.
            if (text.isBlank() || serverRepository.current.value == null) {
                results.value = SearchResult.NoQuery
                return
            }
            results.value = SearchResult.Searching
            searchJob =
                viewModelScope.launch {
                    results.value =
                        try {
                            // Surrounding spaces are dropped before the request, e.g. " dune " is
                            // searched as "dune".
                            SearchResult.Success(searchLibrary(api, text.trim()))
                        } catch (ex: CancellationException) {
                            // Rethrown so that a search cancelled by a newer one ends quietly
                            // instead of overwriting results with Error.
                            throw ex
                        } catch (ex: Exception) {
                            SearchResult.Error(ex)
                        }
                }
        }

        fun startVoiceInput() =
            voiceInputManager.start {
                query.value = it
                search(it)
            }

        fun navigateTo(item: BaseItem) = navigationManager.navigateTo(item.destination())
    }
