package com.github.solridex.wholphin

import androidx.datastore.core.DataStore
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.services.ScreensaverService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The system screensaver, showing the signed-in user's items as the in-app screensaver does.
 */
@AndroidEntryPoint
class WholphinDreamService : Hilt_WholphinDreamService() {
    @Inject
    lateinit var serverRepository: ServerRepository

    @Inject
    lateinit var screensaverService: ScreensaverService

    @Inject
    lateinit var preferencesDataStore: DataStore<AppPreferences>
}
