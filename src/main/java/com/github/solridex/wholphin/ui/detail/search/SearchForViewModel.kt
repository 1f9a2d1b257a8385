package com.github.solridex.wholphin.ui.detail.search

import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.components.VoiceInputManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.jellyfin.sdk.api.client.ApiClient

@HiltViewModel
class SearchForViewModel
    @Inject
    constructor(
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        private val navigationManager: NavigationManager,
        private val voiceInputManager: VoiceInputManager,
    ) : ViewModel()
