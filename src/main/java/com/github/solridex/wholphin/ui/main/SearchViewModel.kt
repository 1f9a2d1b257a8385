package com.github.solridex.wholphin.ui.main

import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SeerrService
import com.github.solridex.wholphin.ui.components.VoiceInputManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.jellyfin.sdk.api.client.ApiClient

@HiltViewModel
class SearchViewModel
    @Inject
    constructor(
        private val api: ApiClient,
        private val navigationManager: NavigationManager,
        private val seerrService: SeerrService,
        private val voiceInputManager: VoiceInputManager,
    ) : ViewModel()
