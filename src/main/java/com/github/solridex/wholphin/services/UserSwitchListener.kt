package com.github.solridex.wholphin.services

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.github.solridex.wholphin.data.SeerrServerDao
import com.github.solridex.wholphin.data.ServerRepository
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * When the current user changes (also when the first one is restored or signs in), signs in to that user's Seerr
 * server with the stored login.
 */
@ActivityScoped
class UserSwitchListener
    @Inject
    constructor(
        @ActivityContext private val context: Context,
        private val serverRepository: ServerRepository,
        private val seerrServerRepository: SeerrServerRepository,
        private val seerrServerDao: SeerrServerDao,
        private val seerrApi: SeerrApi,
        private val homeSettingsService: HomeSettingsService,
    ) {
        init {
            (context as LifecycleOwner).lifecycleScope.launch {
                serverRepository.current.map { it?.user }.distinctUntilChanged().collect {
                    seerrServerRepository.switchUser()
                }
            }
        }
    }
