package com.github.solridex.wholphin.ui.detail

import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.util.RememberTabManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.jellyfin.sdk.api.client.ApiClient

@HiltViewModel
class LiveTvCollectionViewModel
    @Inject
    constructor(
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        private val navigationManager: NavigationManager,
        private val rememberTabManager: RememberTabManager,
        private val backdropService: BackdropService,
    ) : ViewModel()
