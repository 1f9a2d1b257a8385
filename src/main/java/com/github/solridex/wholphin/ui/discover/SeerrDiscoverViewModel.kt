package com.github.solridex.wholphin.ui.discover

import android.content.Context
import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SeerrService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.jellyfin.sdk.api.client.ApiClient

@HiltViewModel
class SeerrDiscoverViewModel
    @Inject
    constructor(
        private val context: Context,
        private val seerrService: SeerrService,
        private val navigationManager: NavigationManager,
        private val api: ApiClient,
        private val backdropService: BackdropService,
    ) : ViewModel()
