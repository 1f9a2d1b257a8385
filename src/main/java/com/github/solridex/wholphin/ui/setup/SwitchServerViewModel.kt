package com.github.solridex.wholphin.ui.setup

import android.content.Context
import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.data.JellyfinServerDao
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.services.SetupNavigationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.jellyfin.sdk.Jellyfin

@HiltViewModel
class SwitchServerViewModel
    @Inject
    constructor(
        private val context: Context,
        private val jellyfin: Jellyfin,
        private val serverRepository: ServerRepository,
        private val serverDao: JellyfinServerDao,
        private val navigationManager: SetupNavigationManager,
        private val ioDispatcher: CoroutineDispatcher,
        private val defaultDispatcher: CoroutineDispatcher,
    ) : ViewModel()
