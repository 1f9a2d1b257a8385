/*
 * Exposes the repository's current-session flow as is and fills a list of playback choices once,
 * from the user's local row id, when the view model is created.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ItemPlaybackDao
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.ItemPlayback
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo

/**
 * What the debug page shows: the current server and user, this client and device, and the
 * playback choices stored for the user.
 */
@HiltViewModel
class DebugViewModel
    @Inject
    constructor(
        private val serverRepository: ServerRepository,
        private val itemPlaybackDao: ItemPlaybackDao,
        val clientInfo: ClientInfo,
        val deviceInfo: DeviceInfo,
    ) : ViewModel() {
        val current = serverRepository.current
        val itemPlaybacks = MutableStateFlow<List<ItemPlayback>>(emptyList())

        init {
            viewModelScope.launch {
                // Reads the session a single time: with no session at creation the list stays
                // empty, and a later session change does not reload it.
                current.value?.let { itemPlaybacks.value = itemPlaybackDao.getItems(it.user.rowId) }
            }
        }
    }
