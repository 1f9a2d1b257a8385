package com.github.solridex.wholphin.ui.setup

import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.data.JellyfinServerDao
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SetupNavigationManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import org.jellyfin.sdk.Jellyfin

@HiltViewModel(assistedFactory = SwitchUserViewModel.Factory::class)
class SwitchUserViewModel
    @AssistedInject
    constructor(
        private val jellyfin: Jellyfin,
        private val serverRepository: ServerRepository,
        private val serverDao: JellyfinServerDao,
        private val navigationManager: NavigationManager,
        private val setupNavigationManager: SetupNavigationManager,
        private val imageUrlService: ImageUrlService,
        @Assisted private val server: JellyfinServer,
    ) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(server: JellyfinServer): SwitchUserViewModel
    }
}
