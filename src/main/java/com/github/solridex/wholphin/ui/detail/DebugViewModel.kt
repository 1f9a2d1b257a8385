package com.github.solridex.wholphin.ui.detail

import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.data.ItemPlaybackDao
import com.github.solridex.wholphin.data.ServerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo

@HiltViewModel
class DebugViewModel
    @Inject
    constructor(
        private val serverRepository: ServerRepository,
        private val itemPlaybackDao: ItemPlaybackDao,
        private val clientInfo: ClientInfo,
        private val deviceInfo: DeviceInfo,
    ) : ViewModel()
