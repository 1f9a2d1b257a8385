package com.github.solridex.wholphin.ui.detail.livetv

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.services.NavigationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.jellyfin.sdk.api.client.ApiClient

@HiltViewModel
class LiveTvViewModel
    @Inject
    constructor(
        private val context: Context,
        private val api: ApiClient,
        private val navigationManager: NavigationManager,
        private val preferences: DataStore<AppPreferences>,
        private val serverRepository: ServerRepository,
    ) : ViewModel()
