package com.github.solridex.wholphin.services

import androidx.datastore.core.DataStore
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.UserPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The settings in force for the current user.
 */
@Singleton
class UserPreferencesService
    @Inject
    constructor(
        private val serverRepository: ServerRepository,
        private val userPreferencesDataStore: DataStore<AppPreferences>,
    ) {
        val flow: Flow<UserPreferences> = userPreferencesDataStore.data.map { UserPreferences(it) }

        suspend fun getCurrent(): UserPreferences = flow.first()
    }
