package com.github.solridex.wholphin.ui.detail.discover

import android.content.Context
import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SeerrServerRepository
import com.github.solridex.wholphin.services.SeerrService
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import org.jellyfin.sdk.api.client.ApiClient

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
    @AssistedFactory
    interface Factory {
        fun create(item: DiscoverItem): DiscoverMovieViewModel
    }
}
