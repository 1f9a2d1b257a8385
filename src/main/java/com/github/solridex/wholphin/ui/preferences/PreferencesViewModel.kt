package com.github.solridex.wholphin.ui.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.ScreensaverService
import com.github.solridex.wholphin.services.SeerrServerRepository
import com.github.solridex.wholphin.util.RememberTabManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo

@HiltViewModel
class PreferencesViewModel
    @Inject
    constructor(
        private val context: Context,
        private val api: ApiClient,
        private val preferenceDataStore: DataStore<AppPreferences>,
        private val navigationManager: NavigationManager,
        private val backdropService: BackdropService,
        private val screensaverService: ScreensaverService,
        val rememberTabManager: RememberTabManager,
        private val serverRepository: ServerRepository,
        private val seerrServerRepository: SeerrServerRepository,
        private val deviceInfo: DeviceInfo,
        private val clientInfo: ClientInfo,
    ) : ViewModel()
