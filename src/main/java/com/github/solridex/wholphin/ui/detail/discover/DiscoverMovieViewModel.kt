/*
 * Loads one Seerr movie for DiscoverMovieDetails and sends requests for it. Loading runs once, in
 * init: the movie's details come first and set Success, then similar titles and the library match
 * load, so the page appears before those finish. A failure of similar titles only logs. Any
 * failure caught by the outer try sets Error only if no details were stored yet; after that,
 * including in the library lookup, it only logs.
 */
package com.github.solridex.wholphin.ui.detail.discover

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.MovieDetails
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SeerrServerRepository
import com.github.solridex.wholphin.services.SeerrService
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

@HiltViewModel(assistedFactory = DiscoverMovieViewModel.Factory::class)
class DiscoverMovieViewModel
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
    // Lets Hilt build the view model with the Seerr item taken from the navigation destination.
    @AssistedFactory
    interface Factory {
        fun create(item: DiscoverItem): DiscoverMovieViewModel
    }

    // Starts as the item passed in, is replaced by one built from the fetched details, then by
    // each request's result.
    val discoverItem = MutableStateFlow(item)
    val movie = MutableStateFlow<MovieDetails?>(null)
    val similar = MutableStateFlow<List<DiscoverItem>>(emptyList())
    val libraryItem = MutableStateFlow<BaseItem?>(null)
    val state = MutableStateFlow<LoadingState>(LoadingState.Loading)

    init {
        viewModelScope.launch {
            try {
                val details = seerrService.movie(item.id)
                movie.value = details
                discoverItem.value = seerrService.createDiscoverItem(details)
                state.value = LoadingState.Success
                try {
                    // Has its own catch, so a failed similar-titles call still lets the library
                    // lookup run.
                    similar.value = seerrService.similar(item)
                } catch (ex: Exception) {
                    Timber.w(ex, "Loading similar for Seerr movie %s failed", item.id)
                }
                // Uses the item rebuilt from the fetched details rather than the one passed in.
                libraryItem.value = findInLibrary(api, discoverItem.value)
            } catch (ex: Exception) {
                Timber.w(ex, "Loading Seerr movie %s failed", item.id)
                if (movie.value == null) state.value = LoadingState.Error(ex)
            }
        }
    }

    // Sends the current item with the HD or 4K flag and takes the returned item as the new state,
    // which the page reads for its status.
    fun request(is4k: Boolean) {
        viewModelScope.launch {
            try {
                discoverItem.value = seerrService.request(discoverItem.value, is4k)
            } catch (ex: Exception) {
                Timber.w(ex, "Requesting %s failed", item.title)
                // Once details have loaded, a failed request only logs and the page stays as it
                // was.
                if (movie.value == null) state.value = LoadingState.Error(ex)
            }
        }
    }

    fun navigateTo(destination: Destination) = navigationManager.navigateTo(destination)
}
