package com.github.solridex.wholphin.ui.detail

import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.data.LibraryDisplayInfoDao
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.NavigationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.jellyfin.sdk.api.client.ApiClient

@HiltViewModel
class PlaylistViewModel
    @Inject
    constructor(
        private val api: ApiClient,
        private val navigationManager: NavigationManager,
        private val backdropService: BackdropService,
        private val serverRepository: ServerRepository,
        private val libraryDisplayInfoDao: LibraryDisplayInfoDao,
    ) : ViewModel()
