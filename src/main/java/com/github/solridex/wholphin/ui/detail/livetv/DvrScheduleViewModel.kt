package com.github.solridex.wholphin.ui.detail.livetv

import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.services.NavigationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.jellyfin.sdk.api.client.ApiClient

@HiltViewModel
class DvrScheduleViewModel
    @Inject
    constructor(
        private val api: ApiClient,
        private val navigationManager: NavigationManager,
    ) : ViewModel()
