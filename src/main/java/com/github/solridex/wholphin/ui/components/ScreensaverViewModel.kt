/*
 * Exposes the screensaver's on/off flag from ScreensaverService, its settings read from the app
 * DataStore, and the items to show. A coroutine started with the ViewModel watches the flag and
 * reloads the items each time it turns true, so every showing gets a fresh pick. When the flag
 * turns false, the last list is kept rather than cleared.
 */
package com.github.solridex.wholphin.ui.components

import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.ScreensaverPreferences
import com.github.solridex.wholphin.services.ScreensaverService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The in-app screensaver: whether it shows, its settings, and a fresh pick of items each time it
 * starts.
 */
@HiltViewModel
class ScreensaverViewModel
    @Inject
    constructor(
        private val screensaverService: ScreensaverService,
        private val preferencesDataStore: DataStore<AppPreferences>,
    ) : ViewModel() {
        val active: StateFlow<Boolean> = screensaverService.active

        // Null until the DataStore's first read arrives; Eagerly starts that read when the
        // ViewModel is built, not when a screen first collects.
        val preferences: StateFlow<ScreensaverPreferences?> =
            preferencesDataStore.data
                .map { it.interfacePreferences.screensaverPreference }
                .stateIn(viewModelScope, SharingStarted.Eagerly, null)

        val items = MutableStateFlow<List<BaseItem>>(emptyList())

        init {
            viewModelScope.launch {
                active.collect { active ->
                    if (active) {
                        // The catch keeps this collector alive for later activations. A failed
                        // load is logged and yields an empty list.
                        items.value =
                            try {
                                screensaverService.loadItems()
                            } catch (ex: Exception) {
                                Timber.w(ex, "Loading screensaver items failed")
                                emptyList()
                            }
                    }
                }
            }
        }
    }
