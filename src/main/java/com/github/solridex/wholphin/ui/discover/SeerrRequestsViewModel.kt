package com.github.solridex.wholphin.ui.discover

import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SeerrServerRepository
import com.github.solridex.wholphin.services.SeerrService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SeerrRequestsViewModel
    @Inject
    constructor(
        private val seerrServerRepository: SeerrServerRepository,
        private val seerrService: SeerrService,
        private val navigationManager: NavigationManager,
        private val backdropService: BackdropService,
    ) : ViewModel()
