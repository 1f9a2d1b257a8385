package com.github.solridex.wholphin.ui.components

import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.services.ScreensaverService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ScreensaverViewModel
    @Inject
    constructor(
        private val screensaverService: ScreensaverService,
        private val preferencesDataStore: DataStore<AppPreferences>,
    ) : ViewModel()
