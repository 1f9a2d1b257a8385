/*
 * A settings screen view model that hands the screen its data store, navigation and tab manager
 * and runs one-off actions against the app's services. Work that suspends or does I/O (saving the
 * PIN, clearing image caches, approving a Quick Connect code) runs in viewModelScope, so it is
 * cancelled when the view model is cleared. The mpv.conf helpers run on the caller's thread and
 * read or write the file directly.
 */
package com.github.solridex.wholphin.ui.preferences

import android.content.Context
import android.widget.Toast
import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil3.SingletonImageLoader
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.ScreensaverService
import com.github.solridex.wholphin.services.SeerrServerRepository
import com.github.solridex.wholphin.util.RememberTabManager
import com.github.solridex.wholphin.util.mpv.mpvConfFile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.quickConnectApi
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo

@HiltViewModel
class PreferencesViewModel
    @Inject
    constructor(
        private val context: Context,
        private val api: ApiClient,
        val preferenceDataStore: DataStore<AppPreferences>,
        val navigationManager: NavigationManager,
        private val backdropService: BackdropService,
        private val screensaverService: ScreensaverService,
        val rememberTabManager: RememberTabManager,
        private val serverRepository: ServerRepository,
        private val seerrServerRepository: SeerrServerRepository,
        private val deviceInfo: DeviceInfo,
        private val clientInfo: ClientInfo,
    ) : ViewModel() {
        // Clears the backdrop when the screen's view model is created, before the user interacts
        // with it.
        init {
            backdropService.clearBackdrop()
        }

        fun startScreensaver() = screensaverService.start()

        /** The current user's PIN, null when it has none. */
        val currentPin get() = serverRepository.current.value?.user?.pin

        /**
         * Stores [pin] on the current user, or removes its PIN when null.
         */
        fun setPin(pin: String?) {
            // Runs in viewModelScope, so the call returns at once and the PIN is written later.
            viewModelScope.launch { serverRepository.setPin(pin) }
        }

        /** The text of the app's mpv.conf, empty until saved. */
        fun mpvConf() = mpvConfFile(context).takeIf { it.isFile }?.readText() ?: ""

        /** Writes the app's mpv.conf; mpv loads it when a player starts. */
        fun saveMpvConf(text: String) {
            val file = mpvConfFile(context)
            // Creates any missing parent folders first, so writeText does not fail on a fresh
            // install.
            file.parentFile!!.mkdirs()
            file.writeText(text)
        }

        fun clearImageCache() {
            // Uses the IO dispatcher because clearing the disk cache touches files; both caches
            // are optional, so either clear is skipped when that cache is absent.
            viewModelScope.launch(Dispatchers.IO) {
                SingletonImageLoader.get(context).run {
                    memoryCache?.clear()
                    diskCache?.clear()
                }
            }
        }

        /**
         * Signs in the device showing [code] as the current user.
         */
        fun authorizeQuickConnect(code: String) {
            viewModelScope.launch {
                val message =
                    try {
                        // Approves the code for the current user's id, which is null when no user
                        // is signed in.
                        api.quickConnectApi.authorizeQuickConnect(code, serverRepository.current.value?.user?.id)
                        R.string.quick_connect_success
                    } catch (ex: Exception) {
                        R.string.quick_connect_code_error
                    }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
