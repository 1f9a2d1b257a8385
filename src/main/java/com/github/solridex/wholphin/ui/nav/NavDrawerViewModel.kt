package com.github.solridex.wholphin.ui.nav

import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.NavDrawerService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SetupNavigationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.jellyfin.sdk.api.client.ApiClient

@HiltViewModel
class NavDrawerViewModel
    @Inject
    constructor(
        private val api: ApiClient,
        private val navDrawerService: NavDrawerService,
        private val navigationManager: NavigationManager,
        private val setupNavigationManager: SetupNavigationManager,
        private val backdropService: BackdropService,
    ) : ViewModel()
