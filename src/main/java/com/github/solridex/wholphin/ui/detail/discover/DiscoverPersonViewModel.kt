/*
 * Loads a Seerr person and their credits once, when created, for DiscoverPersonPage, and sends
 * that page on to the Seerr pages of those credits. Both calls run in order inside one try, so a
 * failure of either logs and sets Error. Success is set only after both results are stored.
 */
package com.github.solridex.wholphin.ui.detail.discover

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.PersonDetails
import com.github.solridex.wholphin.services.SeerrService
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel(assistedFactory = DiscoverPersonViewModel.Factory::class)
class DiscoverPersonViewModel
    @AssistedInject
    constructor(
        private val navigationManager: NavigationManager,
        private val serverRepository: ServerRepository,
        private val seerrService: SeerrService,
        private val backdropService: BackdropService,
        @Assisted private val item: DiscoverItem,
    ) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(item: DiscoverItem): DiscoverPersonViewModel
    }

    val person = MutableStateFlow<PersonDetails?>(null)
    val credits = MutableStateFlow<List<DiscoverItem>>(emptyList())
    val state = MutableStateFlow<LoadingState>(LoadingState.Loading)

    init {
        viewModelScope.launch {
            // state is assigned from the try expression, so it moves from Loading straight to
            // Success or Error.
            state.value =
                try {
                    person.value = seerrService.person(item.id)
                    // If this call fails, person stays set, but the page shows the error.
                    credits.value = seerrService.credits(item.id)
                    LoadingState.Success
                } catch (ex: Exception) {
                    Timber.w(ex, "Loading Seerr person %s failed", item.id)
                    LoadingState.Error(ex)
                }
        }
    }

    // Opens the Seerr page of the chosen credit.
    fun navigateTo(item: DiscoverItem) = navigationManager.navigateTo(Destination.DiscoveredItem(item))
}
