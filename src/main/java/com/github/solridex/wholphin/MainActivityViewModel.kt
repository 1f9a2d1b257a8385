/*
 * Runs the start-up sequence once per view model, in viewModelScope, and hands the chosen
 * destination to SetupNavigationManager.
 */
package com.github.solridex.wholphin

import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.services.AppUpgradeHandler
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.DeviceProfileService
import com.github.solridex.wholphin.services.SetupDestination
import com.github.solridex.wholphin.services.SetupNavigationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Start-up: applies the upgrade steps, then restores the stored server and user and opens the
 * matching screen.
 */
@HiltViewModel
class MainActivityViewModel
    @Inject
    constructor(
        private val preferences: DataStore<AppPreferences>,
        private val serverRepository: ServerRepository,
        private val navigationManager: SetupNavigationManager,
        private val deviceProfileService: DeviceProfileService,
        private val backdropService: BackdropService,
        private val appUpgradeHandler: AppUpgradeHandler,
    ) : ViewModel() {
        // Launched from init, so start begins as soon as the activity first reads the view model,
        // and is cancelled if the view model is cleared.
        init {
            viewModelScope.launch { start() }
        }

        private suspend fun start() {
            // The upgrade steps finish before the preferences and the stored session are read.
            appUpgradeHandler.upgradeIfNeeded()
            val signInAutomatically = preferences.data.first().signInAutomatically
            // With automatic sign-in off, no session is restored and the user list is the furthest
            // start-up can go.
            val current = if (signInAutomatically) serverRepository.restoreSession() else null
            val server = serverRepository.storedServer()
            // Example: a restored session gives AppContent; no session but a stored server gives
            // UserList for that server; neither gives ServerList.
            navigationManager.navigateTo(
                when {
                    current != null -> SetupDestination.AppContent(current)
                    server != null -> SetupDestination.UserList(server)
                    else -> SetupDestination.ServerList
                },
            )
        }
    }
