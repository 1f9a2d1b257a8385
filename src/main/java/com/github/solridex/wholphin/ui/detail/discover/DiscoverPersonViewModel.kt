package com.github.solridex.wholphin.ui.detail.discover

import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SeerrService
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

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
}
