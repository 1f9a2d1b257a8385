package com.github.solridex.wholphin.ui.main.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.HomeSettingsService
import com.github.solridex.wholphin.services.NavDrawerService
import com.github.solridex.wholphin.services.SeerrServerRepository
import com.github.solridex.wholphin.services.UserPreferencesService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import org.jellyfin.sdk.api.client.ApiClient

@HiltViewModel
class HomeSettingsViewModel
    @Inject
    constructor(
        private val context: Context,
        private val api: ApiClient,
        private val homeSettingsService: HomeSettingsService,
        private val serverRepository: ServerRepository,
        private val userPreferencesService: UserPreferencesService,
        private val navDrawerService: NavDrawerService,
        private val backdropService: BackdropService,
        private val seerrServerRepository: SeerrServerRepository,
        private val preferencesDataStore: DataStore<AppPreferences>,
        private val ioScope: CoroutineScope,
    ) : ViewModel()
