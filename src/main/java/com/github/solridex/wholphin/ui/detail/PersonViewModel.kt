package com.github.solridex.wholphin.ui.detail

import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SeerrService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.jellyfin.sdk.api.client.ApiClient

@HiltViewModel
class PersonViewModel
    @Inject
    constructor(
        private val api: ApiClient,
        private val navigationManager: NavigationManager,
        private val favoriteWatchManager: FavoriteWatchManager,
        private val seerrService: SeerrService,
    ) : ViewModel()
