package com.github.solridex.wholphin.services

import android.content.Context
import androidx.datastore.core.DataStore
import com.github.solridex.wholphin.preferences.AppPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PlayerFactory
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        private val appPreferences: DataStore<AppPreferences>,
    )
